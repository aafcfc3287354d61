/*
 * Opens the private camera through its launcher-style intent and plays the camera app returning.
 * Gallery is registered under the MediaStore authority, so the screen's gallery queries list the
 * files in Gallery.photos. setUp clears that shared list and adds old.jpg before every test.
 * cameraReturns then adds the new shots, creates the vault folders and delivers RESULT_OK. The
 * checks show that the new shots move into the hidden Images folder, while the photo listed before
 * the camera opened stays in DCIM.
 */
package com.midaza.privatephotovault.ui.privatecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.ui.vault.dialog.TipsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import app.util.VaultConstants;

/** The private camera, as its home-screen shortcut opens it. */
@RunWith(RobolectricTestRunner.class)
public class PrivateCameraTest {

    /** The device's photo library: the images MediaStore lists, oldest first. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric builds the provider itself. The tests reach the same list
         * through the class, and setUp clears it since it outlives each test.
         */
        static final List<File> photos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, and each row is the file path then the
            // list index. The query must therefore ask for exactly two columns in that order,
            // since MatrixCursor rejects a row of any other length. Selection, args and order are
            // ignored, so rows always come back in insertion order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < photos.size(); i++) {
                cursor.addRow(new Object[]{photos.get(i).getPath(), i});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The driver is not started here. Each test opens the camera screen directly through
     * openShortcut.
     */
    private final AppDriver d = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Clearing first keeps photos from an earlier test out of this one's gallery.
        Gallery.photos.clear();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // old.jpg is listed before the camera opens, and the tests check it never moves into the
        // vault.
        Gallery.photos.add(photo("old.jpg"));
    }

    private static File photo(String name) throws Exception {
        // The file goes to the public DCIM folder and holds its own name as bytes, so it is a real
        // file a move can act on.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    private void openShortcut() {
        // ACTION_MAIN on PrivateCameraActivity is how the shortcut launches the screen.
        d.open(new Intent(d.app, PrivateCameraActivity.class).setAction(Intent.ACTION_MAIN));
        d.settle();
    }

    /** The camera app was opened; it returns after the user took the given photos. */
    private Activity cameraReturns(File... shots) {
        // The last intent sent outside the app must be the still-image camera, so the test fails
        // if the screen did not open it.
        Intent camera = d.external.get(d.external.size() - 1);
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, camera.getAction());
        for (File shot : shots) {
            // New shots are appended after old.jpg, so they are the last rows of the gallery
            // query.
            Gallery.photos.add(shot);
        }
        // The destination folders are made here so the move into the vault has a place to land.
        new File(VaultConstants.hiddenDir, "Images").mkdirs();
        new File(VaultConstants.oldPathDir).mkdirs();
        Activity screen = d.activity();
        // RESULT_OK comes with no data, so the screen has to find the new photos through the
        // gallery on its own.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // The 300 ms idle lets delayed work after the result run before settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        d.settle();
        return screen;
    }

    @Test
    public void photosTakenAreMovedIntoTheVault() throws Exception {
        openShortcut();
        // On a first launch the tips dialog comes first. tv_ok closes it, and allow grants the
        // camera permission request.
        assertTrue(d.dialog() instanceof TipsDialog);
        d.tap("tv_ok");
        d.allow();

        File shot = photo("shot.jpg");
        Activity screen = cameraReturns(shot);

        File hidden = new File(VaultConstants.hiddenDir, "Images/shot.jpg");
        assertTrue(hidden.exists());
        assertFalse(shot.exists());
        // old.jpg was in the gallery before the camera opened, and it is not moved.
        assertFalse(new File(VaultConstants.hiddenDir, "Images/old.jpg").exists());
        assertTrue(Gallery.photos.get(0).exists());
        // Tapping tv_cancel afterwards finishes the screen.
        d.tap("tv_cancel");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void neverShowSkipsTheTipsAndNoPhotoMovesNothing() throws Exception {
        // With the permission granted in advance there is no prompt, so the tips dialog is the
        // only thing to dismiss.
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA);
        openShortcut();
        // tv_cancel on the tips stores never_show as true.
        d.tap("tv_cancel");
        assertTrue(PrefsHelper.getBoolean("never_show", false));
        // With no new shots, nothing is moved and the screen finishes.
        Activity first = cameraReturns();
        assertTrue(first.isFinishing());

        openShortcut();
        // The second launch reads never_show and skips the tips.
        assertNull(d.dialog());
        Activity second = cameraReturns();
        assertTrue(second.isFinishing());
        assertFalse(new File(VaultConstants.hiddenDir, "Images/old.jpg").exists());
        assertTrue(Gallery.photos.get(0).exists());
    }
}
