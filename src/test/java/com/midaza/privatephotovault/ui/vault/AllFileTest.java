/*
 * Robolectric tests of the all-files browser, opened from an album's options through
 * container_all_file. Files are written under the emptied device folder, browsed and selected in
 * rcv_all_file, and moved into the album with btn_move; the results are checked on disk and in the
 * album's count. The last test sets the all-files-access app op to MODE_ERRORED and registers only
 * the general settings screen, then checks which settings intent the app fires.
 */
package com.midaza.privatephotovault.ui.vault;

import static com.midaza.privatephotovault.ui.vault.AlbumSteps.album;
import static com.midaza.privatephotovault.ui.vault.AlbumSteps.device;
import static com.midaza.privatephotovault.ui.vault.AlbumSteps.read;
import static com.midaza.privatephotovault.ui.vault.AlbumSteps.texts;
import static com.midaza.privatephotovault.ui.vault.AlbumSteps.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import com.midaza.privatephotovault.AppDriver;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The all-files browser of an album: browse, hidden files, select, move in. */
@RunWith(RobolectricTestRunner.class)
public class AllFileTest {

    @Test
    public void browseShowHiddenAndMoveAFolderWithAFile() throws Exception {
        AppDriver driver = AlbumSteps.start();
        File a = write(new File(device(), "Trip/a.txt"), "a");
        File b = write(new File(device(), "Trip/sub/b.txt"), "b");
        // A folder whose name starts with a dot stays out of the list until action_show_hide_file
        // is toggled.
        write(new File(device(), ".secret/c.txt"), "c");
        File note = write(new File(device(), "note.txt"), "n");
        File keep = write(new File(device(), "keep.txt"), "k");
        AlbumSteps.openAlbum(driver, "Files");
        driver.tap("fab").tap("container_all_file");
        assertTrue(texts(driver, "rcv_all_file").contains("Trip"));
        assertFalse(texts(driver, "rcv_all_file").contains(".secret"));
        driver.menu("action_show_hide_file");
        assertTrue(texts(driver, "rcv_all_file").contains(".secret"));

        // Tapping a folder enters it and Back returns to the root. There each file shows its size:
        // "1 B" for a one-character text.
        driver.row("rcv_all_file", "Trip");
        assertTrue(texts(driver, "rcv_all_file").contains("sub"));
        assertTrue(texts(driver, "rcv_all_file").contains("a.txt"));
        driver.back();
        assertTrue(texts(driver, "rcv_all_file").contains("note.txt"));
        assertTrue(texts(driver, "rcv_all_file").contains("1 B"));

        // A long press starts selection on the Trip folder, so the following tap adds note.txt
        // instead of opening it.
        driver.longRow("rcv_all_file", "Trip");
        driver.row("rcv_all_file", "note.txt");
        AlbumSteps.done(driver.tap("btn_move"));

        // A selected folder is flattened on moving: files from Trip and from Trip/sub land
        // directly in the album. That makes three others in all, while the unselected keep.txt
        // stays on the device.
        assertEquals("a", read(new File(album("Files"), "a.txt")));
        assertEquals("b", read(new File(album("Files"), "b.txt")));
        assertEquals("n", read(new File(album("Files"), "note.txt")));
        assertFalse(a.exists() || b.exists() || note.exists());
        assertTrue(keep.exists());
        assertTrue(AlbumSteps.shows(driver, "0 photos, 0 videos, 3 others"));
    }

    @Test
    public void selectAllTakesEveryEntryOfTheFolder() throws Exception {
        AppDriver driver = AlbumSteps.start();
        write(new File(device(), "Trip/a.txt"), "a");
        write(new File(device(), "Trip/b.txt"), "b");
        write(new File(device(), "Trip/sub/c.txt"), "c");
        File outside = write(new File(device(), "note.txt"), "n");
        AlbumSteps.openAlbum(driver, "Files");
        driver.tap("fab").tap("container_all_file");
        driver.row("rcv_all_file", "Trip");
        // Tapping a.txt inside the folder selects it, and action_select then selects all three
        // entries, including the subfolder, shown as 3/3.
        driver.row("rcv_all_file", "a.txt");
        driver.tap("action_select");
        assertTrue(driver.texts().toString(), driver.texts().contains("3/3"));
        AlbumSteps.done(driver.tap("btn_move"));

        assertEquals("a", read(new File(album("Files"), "a.txt")));
        assertEquals("b", read(new File(album("Files"), "b.txt")));
        assertEquals("c", read(new File(album("Files"), "c.txt")));
        // Select all covers only the open folder, so note.txt at the root is not moved.
        assertTrue(outside.exists());
    }

    @Test
    public void withoutItsOwnAccessScreenTheGeneralAllFilesScreenOpens() throws Exception {
        AppDriver driver = AlbumSteps.start();
        // The app op is set to MODE_ERRORED, so all-files access is not granted to the app.
        shadowOf(driver.app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                driver.app.getApplicationInfo().uid, driver.app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ComponentName settings = new ComponentName("com.android.settings", "AllFilesAccess");
        shadowOf(driver.app.getPackageManager()).addActivityIfNotPresent(settings);
        // Only the general ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION screen resolves. With
        // checkActivities on, starting an intent that has no matching activity fails instead of
        // being recorded.
        IntentFilter general = new IntentFilter(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        general.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(driver.app.getPackageManager()).addIntentFilterForActivity(settings, general);
        shadowOf(driver.app).checkActivities(true);
        AlbumSteps.openAlbum(driver, "Files");
        driver.tap("fab").tap("container_all_file");
        // The latest recorded external intent is the general screen.
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION,
                driver.external.get(driver.external.size() - 1).getAction());
    }
}
