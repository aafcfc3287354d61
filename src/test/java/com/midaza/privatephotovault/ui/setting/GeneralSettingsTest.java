/*
 * Tests for Settings > General. Four switches must be saved and shown again after the screen is
 * reopened. The slideshow interval seek bar and transition list are set in dialogs and must be
 * saved and shown on their rows. Settings rows must show their title, icon, switch and
 * subscription image as set for each row. Every test starts a fresh unlocked app with PIN "1234"
 * and works only through the drawer and the settings rows.
 */
package com.midaza.privatephotovault.ui.setting;

import static com.midaza.privatephotovault.ui.setting.SettingsDriver.checked;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.drawer;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.pick;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.slide;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.sub;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import app.util.VaultConstants;

/** Settings > General. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsTest {

    @Test
    public void switchesAreSavedAndShownAgain() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        drawer(d, "nav_setting").tap("inf_general");
        // Recycle bin starts on, so the toggle below turns it off, while the other three switches
        // start off and are turned on.
        assertTrue(checked(d, "inf_recycle_bin"));

        toggle(d, "inf_shake_close");
        toggle(d, "inf_recycle_bin");
        toggle(d, "inf_slideshow_random_play");
        toggle(d, "inf_play_video_mode");

        // Each default is the opposite of the expected value, so a key that was never written
        // fails the check.
        assertTrue(PrefsHelper.getBoolean("shake go to home", false));
        assertFalse(PrefsHelper.getBoolean("recycle bin", true));
        assertTrue(PrefsHelper.getBoolean("slide show random play", false));
        assertTrue(PrefsHelper.getBoolean("play video mode", false));
        // Going back and reopening General rebuilds the rows from saved values.
        d.back().tap("inf_general");
        assertTrue(checked(d, "inf_shake_close"));
        assertFalse(checked(d, "inf_recycle_bin"));
        assertTrue(checked(d, "inf_slideshow_random_play"));
        assertTrue(checked(d, "inf_play_video_mode"));
    }

    @Test
    public void slideshowIntervalAndTransitionArePickedInDialogs() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        drawer(d, "nav_setting").tap("inf_general");
        // The interval row starts at 3 seconds, formatted through R.string.sec.
        assertEquals(d.app.getString(R.string.sec, 3), sub(d, "inf_slideshow_interval"));

        d.tap("inf_slideshow_interval");
        // Sliding to 0 must store 1 while sliding to 7 stores 7, so the lowest end of the bar
        // never stores zero.
        slide(d, "sb_time", 0).tap("tv_ok");
        assertEquals(1, PrefsHelper.getInt("slideshow time", 3));
        d.tap("inf_slideshow_interval");
        slide(d, "sb_time", 7).tap("tv_ok");
        assertEquals(7, PrefsHelper.getInt("slideshow time", 3));
        assertEquals(d.app.getString(R.string.sec, 7), sub(d, "inf_slideshow_interval"));

        d.tap("inf_slideshow_transition");
        // Position 2 must be saved as 2 and shown as slideOptions[2].label.
        pick(d, 2).tap("tv_ok");
        assertEquals(2, PrefsHelper.getInt("slide show animation", 0));
        assertEquals(VaultConstants.slideOptions[2].label, sub(d, "inf_slideshow_transition"));
    }

    @Test
    public void rowsTakeTitleIconAndSwitchFromTheirLayout() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        drawer(d, "nav_setting");
        // On the settings hub the private camera row shows its icon but neither a switch nor the
        // subscription image.
        View camera = d.find("inf_private_camera");
        assertEquals(d.app.getString(R.string.private_camera),
                ((TextView) camera.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.im_icon).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.sw_check).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.im_subcription).getVisibility());

        d.tap("inf_general");
        View shake = d.find("inf_shake_close");
        assertEquals(d.app.getString(R.string.shake_to_home),
                ((TextView) shake.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, shake.findViewById(R.id.sw_check).getVisibility());
        // The shake row carries a switch while the interval row does not, so switch visibility
        // depends on the row.
        assertEquals(View.GONE, d.find("inf_slideshow_interval").findViewById(R.id.sw_check).getVisibility());
    }
}
