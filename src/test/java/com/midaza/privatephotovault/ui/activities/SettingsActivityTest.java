/*
 * Tests the settings activity opened from the vault's settings icon. It covers clearing the app
 * cache and its size label. It also covers changing the language, which saves the choice and
 * replaces the activity with a new instance.
 */
package com.midaza.privatephotovault.ui.activities;

import static com.midaza.privatephotovault.ui.setting.SettingsDriver.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;

/** The settings screen the vault's settings icon opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void clearCacheEmptiesTheCacheAndLanguageRelaunches() throws Exception {
        AppDriver d = new AppDriver().startUnlocked("1234");
        // A 2048-byte file makes sure the cache has something to delete.
        File junk = new File(d.app.getCacheDir(), "junk.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        d.tap("img_settings");
        assertTrue(d.activity() instanceof SettingsActivity);

        d.tap("inf_clear_cache");
        assertFalse(junk.exists());
        // The row's tv_sub subtitle shows the cache size, which reads "0 B" once the cache is
        // emptied.
        assertEquals("0 B", ((TextView) d.find("inf_clear_cache").findViewById(R.id.tv_sub)).getText().toString());

        Activity before = d.activity();
        d.tap("inf_change_language");
        // Choosing entry 3 and confirming with tv_ok saves "ru".
        pick(d, 3).tap("tv_ok");
        assertEquals("ru", AppUtils.getSavedLanguage(d.app));
        // Changing the language finishes the old activity and opens a new SettingsActivity in its
        // place.
        assertTrue(before.isFinishing());
        assertTrue(d.activity() instanceof SettingsActivity);
        assertNotSame(before, d.activity());
    }
}
