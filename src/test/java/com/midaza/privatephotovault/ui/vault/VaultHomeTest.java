/*
 * Each test starts past the lock with startUnlocked. reopen() starts the app again through the
 * keypad, so a fresh start sees the files and settings written before it. count() reads a folder's
 * number straight from the shown rows and gives null when the folder is not listed, which is how a
 * missing or hidden folder is told apart from an empty one.
 */
package com.midaza.privatephotovault.ui.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.activities.AboutsActivity;
import com.midaza.privatephotovault.ui.activities.SettingsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.util.VaultConstants;

/** The vault home: first open, list or grid, new folders, and the icons and stars around it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class VaultHomeTest {

    /** The count shown under a folder's name on the vault screen. */
    private static String count(AppDriver d, String folder) {
        // Searches the whole window; only direct children of a RecyclerView that have a tv_title
        // count as folder rows.
        for (View v : AppDriver.views(d.activity().getWindow().getDecorView())) {
            TextView title = v.findViewById(R.id.tv_title);
            if (v.getParent() instanceof RecyclerView && title != null
                    && folder.equals(title.getText().toString())) {
                return ((TextView) v.findViewById(R.id.tv_total)).getText().toString();
            }
        }
        return null;
    }

    private static AppDriver reopen() {
        AppDriver d = new AppDriver().start();
        // Types 1234 as button1 to button4, then presses equals_button.
        for (char digit : "1234".toCharArray()) {
            d.tap("button" + digit);
        }
        return d.tap("equals_button");
    }

    @Test
    public void firstOpenCreatesTheVaultFoldersAndListsThemWithCounts() throws Exception {
        AppDriver d = new AppDriver().startUnlocked("1234");

        List<String> dirs = Arrays.asList(new File(VaultConstants.hiddenDir).list());
        assertTrue(dirs.containsAll(Arrays.asList("Images", "Videos", "Files", "Audios", "Document",
                "Trash", "old_path", "Cover", "old_path_trash", "Sort")));
        assertEquals("0", count(d, "Images"));
        assertEquals("0", count(d, "Document"));
        // Trash exists on disk but is not listed, so its count is null.
        assertEquals(null, count(d, "Trash"));

        // Created once: a folder the user deleted stays deleted; counts follow the files.
        new File(VaultConstants.hiddenDir, "Document").delete();
        // A single one-byte file is enough for Images to count 1.
        try (FileOutputStream out = new FileOutputStream(new File(VaultConstants.hiddenDir, "Images/a.jpg"))) {
            out.write(1);
        }
        d = reopen();
        assertEquals("1", count(d, "Images"));
        assertEquals(null, count(d, "Document"));
    }

    @Test
    public void gridOrListIsRemembered() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        RecyclerView folders = (RecyclerView) d.find("rcv_folder");
        // The first layout is a list, not a grid.
        assertFalse(folders.getLayoutManager() instanceof GridLayoutManager);

        d.tap("imv_grid");
        assertTrue(((RecyclerView) d.find("rcv_folder")).getLayoutManager() instanceof GridLayoutManager);
        d = reopen();
        assertTrue(((RecyclerView) d.find("rcv_folder")).getLayoutManager() instanceof GridLayoutManager);

        d.tap("imv_list");
        d = reopen();
        assertFalse(((RecyclerView) d.find("rcv_folder")).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void createFolderAddsItAndRefusesAnEmptyOrExistingName() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        d.tap("imv_create").type("edt", "Trips").tap("tv_ok");
        assertTrue(new File(VaultConstants.hiddenDir, "Trips").isDirectory());
        assertEquals("0", count(d, "Trips"));

        String exists = d.app.getString(R.string.file_exists);
        // Clears earlier toasts so that only the toast from this attempt can match.
        ShadowToast.reset();
        d.tap("imv_create").type("edt", "Images").tap("tv_ok");
        assertEquals(exists, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // With no text typed, an empty name gets the same file_exists message as a taken name.
        d.tap("imv_create").tap("tv_ok");
        assertEquals(exists, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void iconsOpenSettingsAboutShareAndTheStarsRate() {
        AppDriver d = new AppDriver().startUnlocked("1234");
        d.tap("img_rate2");
        // Each tap queues an intent in external; taking it out keeps the next one at index 0. Two
        // stars ask for feedback by mail through a chooser.
        Intent mail = d.external.remove(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + d.app.getString(R.string.email_feedback), mail.getDataString());
        d.tap("img_rate4");
        // Four stars open the store page directly, with no chooser.
        assertEquals("market://details?id=" + d.app.getPackageName(), d.external.remove(0).getDataString());
        d.tap("img_share");
        Intent share = d.external.remove(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + d.app.getPackageName()));

        d.tap("img_settings");
        assertTrue(d.activity() instanceof SettingsActivity);
        // Back returns to the home screen so that img_infor can be tapped.
        d.back();
        d.tap("img_infor");
        assertTrue(d.activity() instanceof AboutsActivity);
    }
}
