/*
 * Robolectric tests that drive the album screen through AppDriver and check the results on disk,
 * in the intents recorded in driver.external, and in the fragment that last finds. Each test
 * resets storage with AlbumSteps.start, writes files straight into an album folder and opens it
 * from the vault home. Selection actions follow a fixed order: switch to the list with imv_list,
 * choose a menu action to enter select mode, tap rows, then confirm with action_button. Where a
 * progress dialog follows, AlbumSteps.done waits for 100% and closes it.
 */
package com.midaza.privatephotovault.ui.vault;

import static com.midaza.privatephotovault.ui.vault.AlbumSteps.album;
import static com.midaza.privatephotovault.ui.vault.AlbumSteps.device;
import static com.midaza.privatephotovault.ui.vault.AlbumSteps.read;
import static com.midaza.privatephotovault.ui.vault.AlbumSteps.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midaza.privatephotovault.AppDriver;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import app.util.VaultConstants;

/** The album screen: its files, the camera, the selection actions and Back. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Test
    public void openAlbumShowsCountsRemembersListAndOpensFiles() throws Exception {
        AppDriver driver = AlbumSteps.start();
        write(new File(album("Images"), "a.jpg"), "a");
        write(new File(album("Images"), "b.mp4"), "b");
        File pdf = write(new File(album("Images"), "c.pdf"), "c");
        AlbumSteps.openAlbum(driver, "Images");
        // One jpg, one mp4 and one pdf are counted as one photo, one video and one other.
        assertTrue(AlbumSteps.shows(driver, "1 photos, 1 videos, 1 others"));

        // The list layout chosen before leaving must still be in use on reopening: the file list
        // no longer has a GridLayoutManager.
        driver.tap("imv_list").back();
        AlbumSteps.openAlbum(driver, "Images");
        assertFalse(((RecyclerView) driver.find("rcv_file")).getLayoutManager() instanceof GridLayoutManager);

        // A document row goes to another app. The first recorded external intent is an ACTION_VIEW
        // with the pdf MIME type and a URI ending in the file name.
        driver.row("rcv_file", "c.pdf");
        Intent view = driver.external.get(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(pdf.getName(), view.getData().getLastPathSegment());

        // An image row stays inside the app and opens SlideShowFragment, with the tapped file's
        // full path first in its LIST_IMAGE argument.
        driver.row("rcv_file", "a.jpg");
        Fragment slideshow = last(driver);
        assertTrue(driver.describe(), slideshow instanceof SlideShowFragment);
        assertEquals(new File(album("Images"), "a.jpg").getPath(),
                slideshow.getArguments().getStringArrayList("LIST_IMAGE").get(0));
    }

    @Test
    public void takePhotoHidesTheShotIntoTheAlbum() throws Exception {
        // The camera app and permission are set up before the album is opened.
        AppDriver driver = withCamera(AlbumSteps.start());
        AlbumSteps.openAlbum(driver, "Images");
        // fab opens the options panel, and center_item starts the capture.
        driver.tap("fab").tap("center_item");

        Intent capture = driver.external.get(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The test plays the camera's part by writing the shot itself at the path the fragment
        // keeps in currentFilePath.
        DetailVaultFragment fragment = (DetailVaultFragment) last(driver);
        File shot = new File(fragment.currentFilePath);
        write(shot, "photo");
        // Delivering RESULT_OK with no data for the recorded intent makes the app hide the file at
        // that path, behind a progress dialog that done waits out.
        shadowOf(driver.activity()).receiveResult(capture, Activity.RESULT_OK, null);
        AlbumSteps.done(driver);

        // The shot is moved, not copied. It is gone from its capture path, its content sits in the
        // album under the same name, and the count becomes one photo.
        assertFalse(shot.exists());
        assertEquals("photo", read(new File(album("Images"), shot.getName())));
        assertTrue(AlbumSteps.shows(driver, "1 photos, 0 videos, 0 others"));
    }

    @Test
    public void photoReturnedAfterAndroidEndedTheAppLeavesTheAlbumScreenOpen() throws Exception {
        AppDriver driver = withCamera(AlbumSteps.start());
        AlbumSteps.openAlbum(driver, "Images");
        driver.tap("fab").tap("center_item");
        Intent capture = driver.external.get(0);
        // recreate rebuilds the activity between launching the camera and receiving its result, so
        // the result reaches a new activity.
        driver.recreate();
        shadowOf(driver.activity()).receiveResult(capture, Activity.RESULT_OK, null);
        driver.settle();

        // Even after the rebuild, the innermost app fragment is still the album screen.
        assertTrue(driver.describe(), last(driver) instanceof DetailVaultFragment);
    }

    /** A camera app on the device, and the camera permission granted. */
    private static AppDriver withCamera(AppDriver driver) {
        // Grants the permission, then registers an activity with an ACTION_IMAGE_CAPTURE filter.
        // The filter carries the default category, which activities need to match implicit
        // intents.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(driver.app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(driver.app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        return driver;
    }

    @Test
    public void unhideReturnsTheSelectedFileToItsOriginalPath() throws Exception {
        AppDriver driver = AlbumSteps.start();
        // The record in oldPathDir is named after the hidden file plus ".txt" and holds the
        // original path. Unhide reads it to know where x.jpg goes back to.
        File original = new File(device(), "DCIM/x.jpg");
        File hidden = write(new File(album("Images"), "x.jpg"), "x");
        write(new File(album("Images"), "y.jpg"), "y");
        write(new File(VaultConstants.oldPathDir, "x.jpg.txt"), original.getPath());
        AlbumSteps.openAlbum(driver, "Images");
        driver.tap("imv_list").menu("action_unlock");
        // Only x.jpg is selected, so y.jpg must stay in the album.
        driver.row("rcv_file", "x.jpg");
        AlbumSteps.done(driver.tap("action_button"));

        // The DCIM folder did not exist after start, yet the file reaches it. The vault copy and
        // its record are both removed.
        assertEquals("x", read(original));
        assertFalse(hidden.exists());
        assertFalse(new File(VaultConstants.oldPathDir, "x.jpg.txt").exists());
        assertTrue(new File(album("Images"), "y.jpg").exists());
    }

    @Test
    public void unhideThatCannotWriteTheOriginalKeepsTheVaultCopy() throws Exception {
        AppDriver driver = AlbumSteps.start();
        // A plain file named DCIM occupies the original's parent folder path, so the original path
        // cannot be created.
        write(new File(device(), "DCIM"), "a file where the folder was");
        File hidden = write(new File(album("Images"), "x.jpg"), "x");
        write(new File(VaultConstants.oldPathDir, "x.jpg.txt"), new File(device(), "DCIM/x.jpg").getPath());
        AlbumSteps.openAlbum(driver, "Images");
        driver.tap("imv_list").menu("action_unlock");
        driver.row("rcv_file", "x.jpg");
        AlbumSteps.done(driver.tap("action_button"));

        // A failed unhide keeps both the vault file and its record, so nothing is lost and the
        // unhide can be tried again.
        assertEquals("x", read(hidden));
        assertTrue(new File(VaultConstants.oldPathDir, "x.jpg.txt").exists());
    }

    @Test
    public void moveOffersOtherAlbumsAndMovesTheSelection() throws Exception {
        AppDriver driver = AlbumSteps.start();
        write(new File(album("Images"), "x.jpg"), "x");
        write(new File(album("Images"), "y.jpg"), "y");
        AlbumSteps.openAlbum(driver, "Images");
        // Move uses the same select-then-confirm flow; here action_button opens the list of target
        // albums, rcv_move_file.
        driver.tap("imv_list").menu("action_move");
        driver.row("rcv_file", "x.jpg");
        driver.tap("action_button");
        // The open album is left out of the targets, while Videos is offered even though the test
        // wrote nothing there.
        assertTrue(AlbumSteps.texts(driver, "rcv_move_file").contains("Videos"));
        assertFalse(AlbumSteps.texts(driver, "rcv_move_file").contains("Images"));
        driver.row("rcv_move_file", "Videos");
        // tv_ok confirms the chosen target, and the progress dialog follows.
        AlbumSteps.done(driver.tap("tv_ok"));

        assertEquals("x", read(new File(album("Videos"), "x.jpg")));
        assertFalse(new File(album("Images"), "x.jpg").exists());
        assertEquals("y", read(new File(album("Images"), "y.jpg")));
    }

    @Test
    public void shareAndOpenWithHandOneFileToAnotherApp() throws Exception {
        AppDriver driver = AlbumSteps.start();
        // A .txt file, so the shared type is text/plain.
        write(new File(album("Files"), "notes.txt"), "n");
        AlbumSteps.openAlbum(driver, "Files");
        driver.tap("imv_list").menu("action_share");
        driver.row("rcv_file", "notes.txt");
        driver.tap("action_button");
        // Share wraps the send intent in an ACTION_CHOOSER, and the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = driver.external.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());

        // Open with acts on the selection still held after sharing and records a second external
        // intent, an ACTION_VIEW on notes.txt.
        driver.menu("action_open_with");
        Intent view = driver.external.get(1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("notes.txt", view.getData().getLastPathSegment());
    }

    @Test
    public void deleteSendsOnlyTheSelectionToTrash() throws Exception {
        AppDriver driver = AlbumSteps.start();
        File x = write(new File(album("Images"), "x.jpg"), "x");
        write(new File(album("Images"), "y.jpg"), "y");
        AlbumSteps.openAlbum(driver, "Images");
        driver.tap("imv_list").menu("action_delete");
        driver.row("rcv_file", "x.jpg");
        // Delete needs two confirmations, action_button and then tv_ok in the dialog, before the
        // progress dialog appears.
        AlbumSteps.done(driver.tap("action_button").tap("tv_ok"));

        // With the recycle bin on by default, the file moves to trashDir. Its former vault path is
        // stored in oldPathTrashDir as x.jpg.txt.
        assertEquals("x", read(new File(VaultConstants.trashDir, "x.jpg")));
        assertEquals(x.getPath(), read(new File(VaultConstants.oldPathTrashDir, "x.jpg.txt")));
        assertFalse(x.exists());
        assertEquals("y", read(new File(album("Images"), "y.jpg")));
    }

    @Test
    public void deleteWithoutRecycleBinDeletesOnlyTheSelectionForGood() throws Exception {
        AppDriver driver = AlbumSteps.start();
        // The preference is changed after start but before the delete, which then removes the file
        // for good; no progress dialog is awaited.
        PrefsHelper.saveBoolean("recycle bin", false);
        File x = write(new File(album("Images"), "x.jpg"), "x");
        write(new File(album("Images"), "y.jpg"), "y");
        AlbumSteps.openAlbum(driver, "Images");
        driver.tap("imv_list").menu("action_delete");
        driver.row("rcv_file", "x.jpg");
        driver.tap("action_button").tap("tv_ok");

        assertFalse(x.exists());
        assertFalse(new File(VaultConstants.trashDir, "x.jpg").exists());
        assertEquals("y", read(new File(album("Images"), "y.jpg")));
        // y.jpg must still be listed once the list refreshes after the delete.
        driver.rowView("rcv_file", "y.jpg");
    }

    @Test
    public void renameRenamesTheSelectedFileWithItsCoverAndRecord() throws Exception {
        AppDriver driver = AlbumSteps.start();
        // The older file comes first in the list; the newer one is renamed.
        write(new File(album("Images"), "a.jpg"), "a").setLastModified(1_000_000_000_000L);
        // b.jpg's old_path record and the Images cover both point at b.jpg, so renaming it must
        // update them.
        File b = write(new File(album("Images"), "b.jpg"), "b");
        write(new File(VaultConstants.oldPathDir, "b.jpg.txt"), "/sdcard/DCIM/b.jpg");
        write(new File(VaultConstants.coverDir, "Images.txt"), b.getPath());
        AlbumSteps.openAlbum(driver, "Images");
        // Rename is reached from the select mode entered through the delete action, with b.jpg
        // selected.
        driver.tap("imv_list").menu("action_delete");
        driver.row("rcv_file", "b.jpg");
        driver.menu("action_rename");
        // The typed name has no extension; the file keeps .jpg and becomes beach.jpg.
        driver.type("edt", "beach").tap("tv_ok");

        File renamed = new File(album("Images"), "beach.jpg");
        assertEquals("b", read(renamed));
        assertEquals("a", read(new File(album("Images"), "a.jpg")));
        // The cover now holds the new path, and the record moves to beach.jpg.txt with its
        // original path unchanged.
        assertEquals(renamed.getPath(), read(new File(VaultConstants.coverDir, "Images.txt")));
        assertEquals("/sdcard/DCIM/b.jpg", read(new File(VaultConstants.oldPathDir, "beach.jpg.txt")));
    }

    @Test
    public void renameOntoAnExistingNameKeepsBothFiles() throws Exception {
        AppDriver driver = AlbumSteps.start();
        write(new File(album("Images"), "a.jpg"), "a");
        write(new File(album("Images"), "b.jpg"), "b");
        AlbumSteps.openAlbum(driver, "Images");
        driver.tap("imv_list").menu("action_delete");
        driver.row("rcv_file", "b.jpg");
        driver.menu("action_rename");
        // Renaming b.jpg to "a" would clash with a.jpg, so both files keep their names and
        // contents.
        driver.type("edt", "a").tap("tv_ok");

        assertEquals("a", read(new File(album("Images"), "a.jpg")));
        assertEquals("b", read(new File(album("Images"), "b.jpg")));
    }

    @Test
    public void backClosesTheOptionsThenLeavesSelectMode() throws Exception {
        AppDriver driver = AlbumSteps.start();
        write(new File(album("Images"), "a.jpg"), "a");
        AlbumSteps.openAlbum(driver, "Images");
        // The fab opens the options panel ln_options at the bottom of the screen.
        driver.tap("fab");
        assertTrue(driver.find("ln_options").isShown());
        assertAtBottom(driver.find("ln_options"));
        // Back is handled one layer at a time. The first press closes the options, the next leaves
        // select mode and hides action_button, and only the third returns to VaultFragment.
        driver.back();
        assertFalse(driver.find("ln_options").isShown());
        driver.menu("action_delete");
        assertEquals(View.VISIBLE, driver.find("action_button").getVisibility());
        assertAtBottom(driver.find("action_button"));
        driver.back();
        assertEquals(View.GONE, driver.find("action_button").getVisibility());
        assertTrue(last(driver) instanceof DetailVaultFragment);
        driver.back();
        assertTrue(last(driver) instanceof VaultFragment);
    }

    /** With no banner shown, the view still ends at the bottom of the album screen. */
    private static void assertAtBottom(View view) {
        // The bottom edge is in the parent's coordinates, so it equals the parent's height only
        // when nothing is laid out below the view.
        assertEquals(((View) view.getParent()).getHeight(), view.getBottom());
    }

    /** The screen shown: the innermost of the app's own fragments. */
    private static Fragment last(AppDriver driver) {
        // Walks driver.fragments() in order and keeps the last one whose class is in the app's
        // package, skipping library fragments. The result is null if there is none.
        Fragment screen = null;
        for (Fragment fragment : driver.fragments()) {
            if (fragment.getClass().getName().startsWith("com.midaza")) {
                screen = fragment;
            }
        }
        return screen;
    }
}
