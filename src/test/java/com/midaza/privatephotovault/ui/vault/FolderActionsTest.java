/*
 * Robolectric tests of the folder actions on the vault home, run on a tall screen so the lists'
 * rows are laid out at once. Each test writes its folders straight into vault, starts the app
 * unlocked, long-presses a folder row and confirms an action, then checks rows, counts, dialogs
 * and files. Records follow one layout: old_path holds each hidden file's original path, Cover a
 * folder's cover and Sort its position.
 */
package com.midaza.privatephotovault.ui.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.util.MediaFileHelper;

/** Folder actions on the vault home: rename, delete, unhide all, move all, cover and order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class FolderActionsTest {

    /** This test's vault folder, where the app's hidden folder leads once it starts. */
    private final File vault = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".hidefile");
    /**
     * Original location given to hidden files, under the app's external files folder, so unhide
     * writes there.
     */
    private final File outside = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Pictures");

    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /** A hidden file with the record of where it came from, as hiding it leaves them. */
    private File hidden(String album, String name, File original) throws Exception {
        // The record is named after the file plus ".txt" and holds the original's absolute path.
        // The hidden file's content is its own name, which tests read back to see where it ended
        // up.
        write(new File(vault, "old_path/" + name + ".txt"), original.getAbsolutePath());
        return write(new File(vault, album + "/" + name), name);
    }

    /** The rows of the list on screen (folders, or choices in a dialog), by their text. */
    private static List<View> rows(AppDriver d) {
        List<View> rows = new ArrayList<>();
        // While a dialog is open, its rows are searched instead of the activity's, so one helper
        // finds both folder rows and dialog choices. Any view whose parent is a RecyclerView
        // counts as a row.
        View root = d.dialog() != null ? d.dialog().getWindow().getDecorView()
                : d.activity().getWindow().getDecorView();
        for (View v : AppDriver.views(root)) {
            if (v.getParent() instanceof RecyclerView) {
                rows.add(v);
            }
        }
        return rows;
    }

    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        // Only children attached to the list are returned, so rows scrolled out of view are
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row) {
        // Folder rows show their name in tv_title and dialog choices in rd. A row with neither
        // yields "", which matches no folder name.
        View title = row.findViewById(R.id.tv_title) != null ? row.findViewById(R.id.tv_title)
                : row.findViewById(R.id.rd);
        return title instanceof TextView ? ((TextView) title).getText().toString() : "";
    }

    private static View row(AppDriver d, String name) {
        for (View row : rows(d)) {
            if (name.equals(text(row))) {
                return row;
            }
        }
        // The null result is what tests assert to show a folder is gone or not offered.
        return null;
    }

    private static String count(AppDriver d, String folder) {
        View row = row(d, folder);
        // The folder's file count as tv_total shows it, or null when the folder has no row.
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_total)).getText().toString();
    }

    /** The progress dialog's closing line. */
    private static String done(AppDriver d, int action, int files) {
        // Formats file_hidden_success with the file count and the action's name, for example 2 and
        // the unhide string, so tests compare the exact line shown.
        return d.app.getString(R.string.file_hidden_success, files, d.app.getString(action));
    }

    private static AppDriver pick(AppDriver d, String name) {
        row(d, name).performClick();
        return d.settle();
    }

    private static AppDriver folderAction(AppDriver d, String folder, String action) {
        // The long press opens the folder's options; after the chosen option, tv_ok confirms it.
        row(d, folder).performLongClick();
        return d.settle().tap(action).tap("tv_ok");
    }

    private static AppDriver waitMs(AppDriver d, long ms) {
        // Advances the main looper's clock so delayed work runs, then settles the driver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return d.settle();
    }

    @Test
    public void renameThenDeleteAFolder() throws Exception {
        write(new File(vault, "Trips/a.jpg"), "a");
        // The cover record points at a file inside Trips, so the rename must carry it over to
        // Cover/Holiday.txt.
        write(new File(vault, "Cover/Trips.txt"), new File(vault, "Trips/a.jpg").getPath());
        AppDriver d = new AppDriver().startUnlocked("1234");

        folderAction(d, "Trips", "rd_rename").type("edt", "Holiday").tap("tv_ok");
        assertNull(row(d, "Trips"));
        assertEquals("1", count(d, "Holiday"));
        assertTrue(new File(vault, "Cover/Holiday.txt").exists());

        // Delete is reached through the row's imv_info button instead of a long press. It removes
        // both the folder and its cover record.
        row(d, "Holiday").findViewById(R.id.imv_info).performClick();
        d.settle().tap("rd_delete").tap("tv_ok");
        assertNull(row(d, "Holiday"));
        assertFalse(new File(vault, "Holiday").exists());
        assertFalse(new File(vault, "Cover/Holiday.txt").exists());
    }

    @Test
    public void unhideAllPutsTheFilesBackWhereTheyCameFrom() throws Exception {
        hidden("Trips", "a.jpg", new File(outside, "a.jpg"));
        hidden("Trips", "b.jpg", new File(outside, "b.jpg"));
        AppDriver d = new AppDriver().startUnlocked("1234");

        folderAction(d, "Trips", "rd_unhie");
        // Both files are back at their recorded paths and their records are gone. Trips shows 0
        // only once the progress dialog is closed.
        assertTrue(d.texts().contains(done(d, R.string.unhide, 2)));
        assertEquals("a.jpg", read(new File(outside, "a.jpg")));
        assertEquals("b.jpg", read(new File(outside, "b.jpg")));
        assertFalse(new File(vault, "old_path/a.jpg.txt").exists());
        d.tap("tv_cancel");
        assertEquals("0", count(d, "Trips"));
    }

    @Test
    public void moveAllMovesTheFilesIntoThePickedFolder() throws Exception {
        hidden("Trips", "a.jpg", new File(outside, "a.jpg"));
        hidden("Trips", "b.jpg", new File(outside, "b.jpg"));
        AppDriver d = new AppDriver().startUnlocked("1234");

        folderAction(d, "Trips", "rd_move");
        // pick taps the Files choice in the move dialog, and tv_ok confirms it.
        pick(d, "Files").tap("tv_ok");
        assertTrue(d.texts().contains(done(d, R.string.move, 2)));
        assertEquals("a.jpg", read(new File(vault, "Files/a.jpg")));
        // The source folder remains but is empty, and both counts are refreshed once the dialog
        // closes.
        assertEquals(0, new File(vault, "Trips").list().length);
        d.tap("tv_cancel");
        assertEquals("2", count(d, "Files"));
        assertEquals("0", count(d, "Trips"));
    }

    @Test
    public void moveAllOffersNotTheFolderItselfAndNeedsAPick() throws Exception {
        hidden("Trips", "a.jpg", new File(outside, "a.jpg"));
        AppDriver d = new AppDriver().startUnlocked("1234");

        folderAction(d, "Trips", "rd_move");
        // The folder being moved is not among the choices. Confirming without a pick shows the
        // please_chosse_one toast and moves nothing.
        assertNull(row(d, "Trips"));
        assertTrue(row(d, "Files") != null);
        d.tap("tv_ok");
        assertEquals(d.app.getString(R.string.please_chosse_one), ShadowToast.getTextOfLatestToast());
        assertEquals("a.jpg", read(new File(vault, "Trips/a.jpg")));
        assertEquals(0, new File(vault, "Files").list().length);
    }

    @Test
    public void aFailedCopyKeepsTheSource() throws Exception {
        hidden("Trips", "a.jpg", new File(outside, "a.jpg"));
        // Files already holds a folder named a.jpg, and b.jpg came from under a plain file.
        new File(vault, "Files/a.jpg").mkdirs();
        // Because blocker is a plain file, the recorded original b.jpg beneath it cannot be
        // created.
        File blocker = write(new File(outside, "blocker"), "x");
        hidden("Album", "b.jpg", new File(blocker, "b.jpg"));
        AppDriver d = new AppDriver().startUnlocked("1234");

        folderAction(d, "Trips", "rd_move");
        // The copy into Files fails, and a.jpg stays in Trips.
        pick(d, "Files").tap("tv_ok").tap("tv_cancel");
        assertEquals("a.jpg", read(new File(vault, "Trips/a.jpg")));

        folderAction(d, "Album", "rd_unhie");
        // Likewise, the failed unhide keeps both the vault file and its old_path record.
        assertEquals("b.jpg", read(new File(vault, "Album/b.jpg")));
        assertTrue(new File(vault, "old_path/b.jpg.txt").exists());
    }

    @Test
    public void setCoverPicksAFileOrTheDefault() throws Exception {
        for (String name : new String[] {"a.png", "b.png"}) {
            File file = new File(vault, "Images/" + name);
            file.getParentFile().mkdirs();
            // Real 4 by 4 PNG images are written, so the cover picker gets decodable files.
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        AppDriver d = new AppDriver().startUnlocked("1234");

        // Half a second of looper time lets the cover dialog fill rcv_image before it is read.
        waitMs(folderAction(d, "Images", "rd_cover"), 500);
        CompoundButton useDefault = (CompoundButton) d.find("sw_check");
        // With no cover record, sw_check starts checked. Picking the second file saves its path as
        // the cover and unchecks the switch.
        assertTrue(useDefault.isChecked());
        List<View> files = rows((RecyclerView) d.find("rcv_image"));
        assertEquals(2, files.size());
        files.get(1).performClick();
        d.settle();
        String cover = MediaFileHelper.readCoverText("Images");
        assertTrue(cover.endsWith(".png") && new File(cover).exists());
        assertFalse(useDefault.isChecked());

        long now = SystemClock.uptimeMillis();
        // The switch is toggled with a down and up touch 50 ms apart; turning the default back on
        // stores an empty cover text.
        useDefault.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        useDefault.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        d.settle();
        assertTrue(useDefault.isChecked());
        assertEquals("", MediaFileHelper.readCoverText("Images"));

        // After Back, action_sort_folder shows the sortable list, where the Images row must still
        // have a header image.
        d.back().menu("action_sort_folder");
        assertNotNull(((ImageView) d.rowView("rcv_folder", "Images").findViewById(R.id.imv_header)).getDrawable());
    }

    @Test
    public void setCoverToADocumentStoresItsIconInThisApp() throws Exception {
        write(new File(vault, "Files/report.pdf"), "report");
        AppDriver d = new AppDriver().startUnlocked("1234");

        waitMs(folderAction(d, "Files", "rd_cover"), 500);
        rows((RecyclerView) d.find("rcv_image")).get(0).performClick();
        d.settle();
        // The saved cover is a URI whose authority is the app's package name, not the pdf's file
        // path.
        assertEquals(d.app.getPackageName(), Uri.parse(MediaFileHelper.readCoverText("Files")).getAuthority());
    }

    @Test
    public void setCoverOfAnEmptyFolderIsNotOffered() throws Exception {
        // An empty folder: its long-press options must hide rd_cover.
        new File(vault, "Trips").mkdirs();
        AppDriver d = new AppDriver().startUnlocked("1234");
        row(d, "Trips").performLongClick();
        d.settle();
        assertFalse(d.find("rd_cover").isShown());
    }

    @Test
    public void dragReordersTheFoldersAndTheOrderStays() throws Exception {
        AppDriver d = new AppDriver().startUnlocked("1234");
        // The sort list shows the folders the app starts with, and its first two rows are noted
        // before the drag.
        waitMs(d.menu("action_sort_folder"), 500);
        List<View> before = rows((RecyclerView) d.find("rcv_folder"));
        String first = text(before.get(0));
        String second = text(before.get(1));
        RecyclerView list = (RecyclerView) d.find("rcv_folder");
        View row = before.get(0);
        // The press starts at the centre of the first row and is held for 1000 ms of looper time
        // before moving.
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Ten moves, 20 ms apart, carry the touch down 1.5 row heights in steps of 0.15 rows. That
        // passes the second row's centre, so the two rows swap.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, y + row.getHeight() * 1.5f * step / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x, y + row.getHeight() * 1.5f, 0));
        waitMs(d, 500);
        // Each folder's position is saved as its own file in Sort, counted from 0: the swapped
        // pair now read 0 and 1.
        assertEquals("0", read(new File(vault, "Sort/" + second + ".txt")));
        assertEquals("1", read(new File(vault, "Sort/" + first + ".txt")));

        // After Back the home list keeps the saved order.
        d.back();
        List<View> after = rows((RecyclerView) d.find("rcv_folder"));
        assertEquals(second, text(after.get(0)));
        assertEquals(first, text(after.get(1)));
    }
}
