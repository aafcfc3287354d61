/*
 * Tests for Settings > Disguise icon. They cover the press-to-unlock choice, the two fingerprint
 * switches, and switching launcher icon aliases. pickIcon opens the icon grid and clicks one cell.
 * state reads, from the package manager, whether the alias component at that index is enabled, so
 * the tests check the launcher entries themselves and not only the saved preference.
 */
package com.midaza.privatephotovault.ui.setting;

import static com.midaza.privatephotovault.ui.setting.SettingsDriver.checked;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.drawer;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.pick;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.sub;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.midaza.privatephotovault.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import app.util.VaultConstants;

/** Settings > Disguise icon. */
@RunWith(RobolectricTestRunner.class)
public class DisguiseSettingsTest {

    private static AppDriver openDisguise() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        return drawer(d, "nav_setting").tap("inf_disguise_icon");
    }

    /**
     * Clicks the item view of the view holder at that position. After settle, callers tap
     * "android:button1", the platform id of a dialog's positive button, to confirm.
     */
    private static AppDriver pickIcon(AppDriver d, int position) {
        d.tap("inf_change_icon");
        RecyclerView grid = (RecyclerView) d.find("rcv_icon");
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return d.settle();
    }

    /**
     * The component name is the package name followed by the alias suffix from iconAliases. The
     * result is one of the PackageManager COMPONENT_ENABLED_STATE constants.
     */
    private static int state(AppDriver d, int alias) {
        return d.app.getPackageManager().getComponentEnabledSetting(new ComponentName(d.app,
                d.app.getPackageName() + VaultConstants.iconAliases[alias].alias));
    }

    @Test
    public void pressUnlockAndFingerprintSwitchesAreSaved() {
        AppDriver d = openDisguise();
        // A fresh vault shows pressOptions[1], and the fingerprint failure row starts disabled
        // while fingerprint unlock is off.
        assertEquals(VaultConstants.pressOptions[1].label, sub(d, "inf_press_the_unlock"));
        assertFalse(d.find("inf_fingerprint_failure").isEnabled());

        d.tap("inf_press_the_unlock");
        pick(d, 2).tap("tv_ok");
        toggle(d, "inf_fingerprint_unlock");
        // Turning fingerprint unlock on enables the failure row, which is why it can be flipped
        // only after this step.
        assertTrue(d.find("inf_fingerprint_failure").isEnabled());
        toggle(d, "inf_fingerprint_failure");

        assertEquals(2, PrefsHelper.getInt("select press unlock", 1));
        assertTrue(PrefsHelper.getBoolean("unlock finger", false));
        assertFalse(PrefsHelper.getBoolean("go home when unlock finger error", true));
        // Leaving and reopening rebuilds the rows, which shows the values are read back from
        // storage and not just held by the old views.
        d.back().tap("inf_disguise_icon");
        assertEquals(VaultConstants.pressOptions[2].label, sub(d, "inf_press_the_unlock"));
        assertTrue(checked(d, "inf_fingerprint_unlock"));
        assertFalse(checked(d, "inf_fingerprint_failure"));
    }

    @Test
    public void changeIconEnablesTheChosenLauncherEntryOnly() {
        AppDriver d = openDisguise();
        // Confirming icon 3 must enable alias 3, disable alias 0 and save 3.
        pickIcon(d, 3).tap("android:button1");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(d, 3));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(d, 0));
        assertEquals(3, PrefsHelper.getInt("icon home application", 0));

        // Picking the icon already in use, with no confirm tap, leaves alias 3 enabled.
        pickIcon(d, 3);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(d, 3));

        // Returning to icon 0 reverses both states.
        pickIcon(d, 0).tap("android:button1");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(d, 0));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(d, 3));
    }
}
