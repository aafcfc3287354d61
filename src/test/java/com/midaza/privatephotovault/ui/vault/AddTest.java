/*
 * Tests for moving device files into vault albums through the add screens for pictures, videos,
 * audio and documents, plus a direct move that fails and the mapping of a picked media document
 * uri to its path. Files are written under device(). Success means the same content appears under
 * album(name) and the original is gone. For pictures, the original path is also recorded in
 * oldPathDir as the file name plus ".txt". Files that were not chosen act as controls and must
 * still exist afterwards.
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

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.midaza.privatephotovault.AppDriver;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.MediaFileHelper;
import app.util.VaultConstants;

/** Adding device pictures, videos, audio and documents to an album. */
@RunWith(RobolectricTestRunner.class)
public class AddTest {

    @Test
    public void addPicturesHidesTheChosenDeviceAlbum() throws Exception {
        AppDriver driver = AlbumSteps.start();
        File p1 = write(new File(device(), "DCIM/Camera/p1.jpg"), "p1");
        File p2 = write(new File(device(), "DCIM/Camera/p2.jpg"), "p2");
        // The Shots picture and the video are controls: only the Camera album is moved, so both
        // must stay on the device.
        File other = write(new File(device(), "Pictures/Shots/s.png"), "s");
        write(new File(device(), "Movies/v.mp4"), "v");
        AlbumSteps.openAlbum(driver, "Images");
        driver.tap("fab").tap("container_pictures");
        driver.rowView("rcv_gallery", "Shots");
        // Only the Camera album is opened. The checkbox click and btn_move then move its two
        // pictures.
        driver.row("rcv_gallery", "Camera");
        driver.find("checkbox").performClick();
        driver.tap("btn_move");
        AlbumSteps.done(driver);

        assertEquals("p1", read(new File(album("Images"), "p1.jpg")));
        assertEquals("p2", read(new File(album("Images"), "p2.jpg")));
        assertFalse(p1.exists());
        assertFalse(p2.exists());
        // The record is named after the moved file plus ".txt" and holds the original absolute
        // path.
        assertEquals(p1.getPath(), read(new File(VaultConstants.oldPathDir, "p1.jpg.txt")));
        assertTrue(other.exists());
        // The album summary must count exactly the two moved pictures.
        assertTrue(AlbumSteps.shows(driver, "2 photos, 0 videos, 0 others"));
    }

    @Test
    public void backRightAfterOpeningAddPicturesReturnsToTheAlbum() throws Exception {
        AppDriver driver = AlbumSteps.start();
        AlbumSteps.openAlbum(driver, "Images");
        // Backing out right after the picture screen opens must land on the still-empty Images
        // album.
        driver.tap("fab").tap("container_pictures").back().later();

        assertTrue(AlbumSteps.shows(driver, "0 photos, 0 videos, 0 others"));
    }

    @Test
    public void failedCopyKeepsTheDeviceFileAndRecordsNothing() throws Exception {
        // nanoTime keeps the file name unique, so a record left by another run cannot match the
        // check below.
        File source = write(new File(device(), "Music/kept-" + System.nanoTime() + ".mp3"), "song");
        MediaFileHelper helper = new MediaFileHelper(RuntimeEnvironment.getApplication());
        // The target is a "missing" path under the Audios album, which this test expects the copy
        // to fail on. blockingSubscribe waits for the task to end.
        helper.createMoveTask(Collections.singletonList(source), new File(album("Audios"), "missing"))
                .blockingSubscribe();

        // The source must keep its content and no old-path record may be written.
        assertEquals("song", read(source));
        assertFalse(new File(VaultConstants.oldPathDir, source.getName() + ".txt").exists());
    }

    @Test
    public void pickedMediaDocumentResolvesToItsFile() throws Exception {
        AppDriver driver = AlbumSteps.start();
        File report = write(new File(device(), "Documents/report.pdf"), "report");
        // Registers a provider for the media documents authority with the DocumentsProvider
        // interface filter, so DocumentsContract accepts document uris built on that authority.
        ComponentName provider = new ComponentName("com.android.providers.media.module", "MediaDocumentsProvider");
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.android.providers.media.documents";
        info.name = provider.getClassName();
        info.packageName = provider.getPackageName();
        shadowOf(driver.app.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(driver.app.getPackageManager()).addIntentFilterForProvider(provider,
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        Uri files = MediaStore.Files.getContentUri("external");
        long id;
        // Looks up the MediaStore id of the written file by its _data path. The picked uri then
        // uses the "document:<id>" form.
        try (Cursor cursor = driver.app.getContentResolver().query(files, new String[] {"_id"}, "_data=?",
                new String[] {report.getPath()}, null)) {
            cursor.moveToFirst();
            id = cursor.getLong(0);
        }
        Uri picked = DocumentsContract.buildDocumentUri(info.authority, "document:" + id);

        // getPath must map the document uri back to the file's path.
        assertEquals(report.getPath(), MediaFileHelper.getPath((FragmentActivity) driver.activity(), picked));
    }

    @Test
    public void addVideosHidesTheOneTapped() throws Exception {
        AppDriver driver = AlbumSteps.start();
        write(new File(device(), "DCIM/Camera/p1.jpg"), "p1");
        File v = write(new File(device(), "Movies/v.mp4"), "v");
        AlbumSteps.openAlbum(driver, "Videos");
        driver.tap("fab").tap("container_videos");
        driver.row("rcv_gallery", "Movies");
        driver.row("rcv", "#0");
        AlbumSteps.done(driver.tap("btn_move"));

        assertEquals("v", read(new File(album("Videos"), "v.mp4")));
        assertFalse(v.exists());
    }

    @Test
    public void addAudioAndDocumentsHidesTheSelection() throws Exception {
        AppDriver driver = AlbumSteps.start();
        File song = write(new File(device(), "Music/song.mp3"), "song");
        File report = write(new File(device(), "Documents/report.pdf"), "report");
        File letter = write(new File(device(), "Documents/letter.txt"), "letter");
        AlbumSteps.openAlbum(driver, "Audios");
        driver.tap("fab").tap("container_audios");
        driver.rowView("rcv", "song.mp3");
        driver.find("checkbox").performClick();
        AlbumSteps.done(driver.tap("btn_move"));
        assertEquals("song", read(new File(album("Audios"), "song.mp3")));
        assertFalse(song.exists());

        // Two backs return to the album list before the Document album is opened.
        driver.back().back();
        AlbumSteps.openAlbum(driver, "Document");
        driver.tap("fab").tap("container_document");
        driver.row("rcv", "report.pdf");
        AlbumSteps.done(driver.tap("btn_move"));
        assertEquals("report", read(new File(album("Document"), "report.pdf")));
        assertFalse(report.exists());
        // letter.txt was not chosen, so it must still be on the device.
        assertTrue(letter.exists());
    }
}
