/*
 * Robolectric tests that drive Settings > Advanced in an unlocked app. They check three things:
 * that the screenshot switch reaches both shared preferences and the window flags, that the
 * intruder selfie switch stays off until the camera permission is granted, and that the selfie
 * list sorts, changes its entry count and empties. Each test starts its own app through
 * openAdvanced. Selfie files are written straight into the intruder selfie directory with chosen
 * modification times, so the list order can be asserted.
 */
package com.midaza.privatephotovault.ui.setting;

import static com.midaza.privatephotovault.ui.setting.SettingsDriver.checked;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.drawer;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.pick;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.toggle;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.visible;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import app.util.VaultConstants;

/** Settings > Advanced, with the intruder selfie list. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedSettingsTest {

    /**
     * Starts unlocked with PIN "1234", opens the settings drawer entry and taps the Advanced row,
     * so every test begins from the same screen with only its own changes in effect.
     */
    private static AppDriver openAdvanced() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        return drawer(d, "nav_setting").tap("inf_advanced");
    }

    /**
     * FLAG_SECURE is one bit of the window flags, so masking it and comparing against zero ignores
     * every other flag that may be set.
     */
    private static boolean secure(AppDriver d) {
        return (d.activity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    /**
     * mkdirs comes first because the selfie directory may not exist yet. The modification time is
     * set only after the stream closes, since writing would move it again.
     */
    private static File selfie(String name, long time) throws Exception {
        File file = new File(VaultConstants.intruderSelfieDir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        file.setLastModified(time);
        return file;
    }

    @Test
    public void blockScreenshotsSecuresTheWindow() {
        AppDriver d = openAdvanced();
        toggle(d, "inf_prohibit_screenshort");
        // The default given is the opposite of the expected value, so the check fails if the key
        // was never written.
        assertTrue(PrefsHelper.getBoolean("prohibit screenshort", false));
        assertTrue(secure(d));

        toggle(d, "inf_prohibit_screenshort");
        assertFalse(PrefsHelper.getBoolean("prohibit screenshort", true));
        assertFalse(secure(d));
    }

    @Test
    public void intruderSelfieTurnsOnOnlyOnceTheCameraIsAllowed() {
        AppDriver d = openAdvanced();
        // No camera permission has been granted yet, so the flip is refused: the switch stays off,
        // nothing is saved, and CAMERA is the last permission requested.
        toggle(d, "inf_intruder_selfie");
        assertFalse(checked(d, "inf_intruder_selfie"));
        assertFalse(PrefsHelper.getBoolean("intruder selfie", false));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(d.activity()).getLastRequestedPermission().requestedPermissions);
        // While the switch is off, tapping the row leaves AdvancedSettingFragment on top, so the
        // selfie list does not open.
        d.tap("inf_intruder_selfie");
        assertTrue(d.fragments().get(d.fragments().size() - 1) instanceof AdvancedSettingFragment);

        // After d.allow() the switch ends up on without a second flip, and the row then opens
        // IntruderSelfieFragment.
        d.allow();
        assertTrue(checked(d, "inf_intruder_selfie"));
        assertTrue(PrefsHelper.getBoolean("intruder selfie", false));
        d.tap("inf_intruder_selfie");
        assertTrue(d.fragments().get(d.fragments().size() - 1) instanceof IntruderSelfieFragment);

        d.back();
        toggle(d, "inf_intruder_selfie");
        assertFalse(PrefsHelper.getBoolean("intruder selfie", true));
    }

    @Test
    public void intruderListShowsNewestFirstSetsTheCountAndEmpties() throws Exception {
        AppDriver d = openAdvanced();
        // The times 1.0e12, 1.3e12 and 1.2e12 ms are written out of order (a, b, c), so the
        // expected order b, c, a can only come from the modification times.
        File old = selfie("a.jpg", 1_000_000_000_000L);
        File newest = selfie("b.jpg", 1_300_000_000_000L);
        File middle = selfie("c.jpg", 1_200_000_000_000L);
        // Granting the permission first lets the toggle turn on at once, so the chained tap opens
        // the list.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
        toggle(d, "inf_intruder_selfie").tap("inf_intruder_selfie");

        RecyclerView list = (RecyclerView) d.find("rcv_data");
        assertEquals(3, list.getAdapter().getItemCount());
        File[] order = {newest, middle, old};
        for (int i = 0; i < order.length; i++) {
            TextView date = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_date);
            // Each row must show its file's modification time in the default locale's date-time
            // format, so row i matches order[i].
            assertEquals(DateFormat.getDateTimeInstance().format(new Date(order[i].lastModified())),
                    date.getText().toString());
        }

        d.menu("action_incorrect_password");
        // Picking position 2 must store 5. The default of 3 makes the check fail if nothing was
        // saved.
        pick(d, 2).tap("tv_ok");
        assertEquals(5, PrefsHelper.getInt("intruder selfie entries", 3));

        // Confirming the empty action must delete all three files and show the no-data view.
        d.menu("action_empty").tap("tv_ok");
        assertFalse(old.exists() || newest.exists() || middle.exists());
        assertTrue(visible(d, "tv_nodata"));
    }
}
