/*
 * Tests for the settings hub rows that act as soon as they are tapped. They cover clearing the
 * cache, switching the language, pinning a private camera shortcut, mail and share choosers, the
 * uninstall request and cleaning memory. Intents sent out of the app are read from the end of
 * d.external, and activity restarts are shown by the old activity finishing and a different one
 * taking its place.
 */
package com.midaza.privatephotovault.ui.setting;

import static com.midaza.privatephotovault.ui.setting.SettingsDriver.drawer;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.pick;
import static com.midaza.privatephotovault.ui.setting.SettingsDriver.sub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.privatecamera.PrivateCameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;

/** The settings screen of the drawer: its rows that act at once. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {

    @Test
    public void clearCacheEmptiesTheCacheAndShowsWhatIsLeft() throws Exception {
        AppDriver d = new AppDriver().startUnlocked("1234");
        // 2048 bytes in the cache directory must show as "2 KB" on the row.
        File junk = new File(d.app.getCacheDir(), "junk.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        drawer(d, "nav_setting");
        assertEquals("2 KB", sub(d, "inf_clear_cache"));

        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
        d.tap("inf_clear_cache");

        assertFalse(junk.exists());
        // After clearing, the file is gone and the row shows "0 B".
        assertEquals("0 B", sub(d, "inf_clear_cache"));
    }

    @Test
    public void languageRowRelaunchesTheScreenInTheChosenLanguage() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        drawer(d, "nav_setting");
        Activity before = d.activity();

        d.tap("inf_change_language");
        // Picking position 2 must save "vi", finish the current activity and bring up a new one
        // whose configuration uses that language.
        pick(d, 2).tap("tv_ok");

        assertEquals("vi", AppUtils.getSavedLanguage(d.app));
        assertTrue(before.isFinishing());
        assertNotSame(before, d.activity());
        assertEquals("vi", d.activity().getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void otherRowsHandTheJobToTheSystem() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        drawer(d, "nav_setting");

        d.tap("inf_private_camera");
        // The private camera row must pin a shortcut whose intent targets PrivateCameraActivity.
        List<ShortcutInfo> shortcuts = d.app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(PrivateCameraActivity.class.getName(),
                shortcuts.get(0).getIntent().getComponent().getClassName());

        d.tap("inf_help_translate");
        // The recorded intent wraps the real one in EXTRA_INTENT. That inner intent must be a
        // mailto SENDTO to email_feedback with help_transtalte as the subject.
        Intent mail = d.external.get(d.external.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + d.app.getString(R.string.email_feedback), mail.getDataString());
        assertEquals(d.app.getString(R.string.help_transtalte), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        d.tap("inf_share");
        Intent share = d.external.get(d.external.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must end with "id=" plus the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + d.app.getPackageName()));

        d.tap("inf_uninstall");
        // The uninstall intent is recorded as is, with no EXTRA_INTENT unwrapping.
        Intent delete = d.external.get(d.external.size() - 1);
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + d.app.getPackageName(), delete.getDataString());

        Activity before = d.activity();
        // Cleaning memory finishes the settings activity and starts a new MainActivity.
        d.tap("inf_clean_memory");
        assertTrue(before.isFinishing());
        assertTrue(d.activity() instanceof MainActivity);
        assertNotSame(before, d.activity());
    }
}
