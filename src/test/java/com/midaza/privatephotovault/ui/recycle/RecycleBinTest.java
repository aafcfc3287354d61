/*
 * Tests the recycle bin, reached from the drawer, on files written into Trash together with a text
 * record of each file's old path. trash builds that state directly, openBin opens the screen and
 * waits past its delayed reload, and row finds a shown row by title. The checks follow files
 * between the trash dir, the hidden vault folders and old_path_trash. Restoring moves a file back
 * to its recorded path and drops its record, deleting removes only what was selected, and a failed
 * restore leaves both the file and its record.
 */
package com.midaza.privatephotovault.ui.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.midaza.privatephotovault.AppDriver;
import com.midaza.privatephotovault.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import app.util.MediaFileHelper;
import app.util.VaultConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recycle bin, reached from the drawer, on files put in Trash with their old_path_trash records. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {

    /**
     * One day in milliseconds, 86,400,000. File ages in trash are built from it.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * VaultConstants keeps the files dir of the first test in this JVM: that vault is emptied and
     * made a link to this test's own; FileProvider forgets the roots it cached for an earlier
     * test, so the viewer's content uri is built for this test's files.
     */
    @Before
    public void freshVault() throws Exception {
        // FileProvider keeps the roots it has read in the private static sCache. Reflection clears
        // it so the next content uri is built from this test's files.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        File vault = new File(VaultConstants.hiddenDir);
        File mine = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".hidefile");
        // The paths match only when VaultConstants was set from this same application, and then
        // nothing needs linking.
        if (!vault.equals(mine)) {
            // A link left by an earlier test is removed without touching the folder it points to.
            // A real folder is emptied and deleted instead.
            if (Files.isSymbolicLink(vault.toPath())) {
                Files.delete(vault.toPath());
            } else if (vault.exists()) {
                MediaFileHelper.deleteRecursively(vault);
            }
            vault.getParentFile().mkdirs();
            mine.mkdirs();
            // createSymbolicLink needs the link path to be free, which the deletes above ensure,
            // and its parent to exist.
            Files.createSymbolicLink(vault.toPath(), mine.toPath());
        }
    }

    @Test
    public void listsTrashWithDateAndDaysLeftAndTapOpensFile() throws Exception {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        // The file is ten and a half days old and should show as "50 days left". The half day
        // keeps the age off a whole-day boundary.
        File photo = trash("photo.jpg", "Images", 10 * DAY + DAY / 2);
        // Writing the JPEG changes the modified time, so it is saved here and put back below,
        // since the date and the days left are read from it.
        long modified = photo.lastModified();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 JPEG replaces the text content so the row thumbnail can decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        photo.setLastModified(modified);
        openBin(driver);

        // The pattern must give the same text as the row's date label.
        String date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(photo.lastModified());
        assertTrue(driver.describe(), driver.texts().contains("photo.jpg"));
        assertTrue(driver.texts().contains(date));
        assertTrue(driver.texts().contains("50 days left"));
        assertFalse(driver.find("tv_empty").isShown());
        assertNotNull(((ImageView) row(driver, "photo.jpg").findViewById(R.id.imv_header)).getDrawable());

        row(driver, "photo.jpg").performClick();
        driver.settle();
        // In normal mode a tap on the row hands the file to an outside viewer. The first external
        // intent is that view, typed image/jpeg.
        Intent view = driver.external.get(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
    }

    @Test
    public void selectAllAndRestoreMovesFilesBackThenBinShowsEmpty() throws Exception {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        // The two files are in different vault folders, so the restore must use each file's own
        // record.
        File photo = trash("photo.jpg", "Images", DAY);
        File clip = trash("clip.mp4", "Videos", DAY);
        openBin(driver);

        row(driver, "photo.jpg").performLongClick();
        driver.settle();
        assertTrue(driver.find("toolbar_frm").isShown());
        // The long press entered selection mode with nothing selected, as the "0/2" count shows.
        assertTrue(driver.describe(), driver.texts().contains("0/2"));
        // The toolbar checkbox selects every row, giving "2/2".
        driver.tap("checkbox");
        assertTrue(driver.describe(), driver.texts().contains("2/2"));
        assertTrue(((CheckBox) driver.find("checkbox")).isChecked());
        driver.tap("action_revert");

        // The first two texts are the progress dialog's title and its result, counting the 2
        // restored files.
        assertEquals(driver.describe(), Arrays.asList("Unhide files", "Unhide: 2 files done"), driver.texts().subList(0, 2));
        // Each file is back at the path its record held, with its content. Its trash copy and its
        // record are gone.
        assertEquals("photo", read(new File(VaultConstants.hiddenDir, "Images/photo.jpg")));
        assertEquals("clip", read(new File(VaultConstants.hiddenDir, "Videos/clip.mp4")));
        assertFalse(photo.exists() || clip.exists());
        assertFalse(new File(VaultConstants.oldPathTrashDir, "photo.jpg.txt").exists());

        // Closing the dialog leaves select mode. The bin reloads after its delay and then shows
        // the empty text.
        driver.tap("tv_cancel");
        wait(driver);
        assertFalse(driver.find("toolbar_frm").isShown());
        assertTrue(driver.describe(), driver.find("tv_empty").isShown());
    }

    @Test
    public void failedRestoreKeepsTheFileInTrash() throws Exception {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        File photo = trash("photo.jpg", "Images", DAY);
        // The original place is taken by a folder, so the copy back cannot be written.
        new File(VaultConstants.hiddenDir, "Images/photo.jpg").mkdirs();
        openBin(driver);

        row(driver, "photo.jpg").performLongClick();
        // The click after the long press selects the row.
        row(driver, "photo.jpg").performClick();
        driver.settle().tap("action_revert");

        // The trash copy keeps its content and its record stays, so it can still be restored.
        assertEquals("photo", read(photo));
        assertTrue(new File(VaultConstants.oldPathTrashDir, "photo.jpg.txt").exists());
    }

    @Test
    public void deleteForeverAfterConfirmThenListRefreshes() throws Exception {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        File photo = trash("photo.jpg", "Images", DAY);
        File clip = trash("clip.mp4", "Videos", DAY);
        openBin(driver);

        row(driver, "photo.jpg").performLongClick();
        row(driver, "photo.jpg").performClick();
        driver.settle().tap("action_delete");
        // Delete asks first, and tv_cancel leaves the file alone.
        assertNotNull(driver.dialog());
        driver.tap("tv_cancel");
        assertTrue(photo.exists());

        // The confirm acts on the same selection, so only photo.jpg is removed. After its reload
        // the list shows only clip.mp4.
        driver.tap("action_delete").tap("tv_ok");
        wait(driver);
        assertFalse(photo.exists());
        assertTrue(clip.exists());
        assertFalse(driver.describe(), driver.texts().contains("photo.jpg"));
        assertTrue(driver.texts().contains("clip.mp4"));
    }

    @Test
    public void toolbarBackLeavesSelectModeAndTapOpensAgain() throws Exception {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        trash("photo.jpg", "Images", DAY);
        openBin(driver);

        row(driver, "photo.jpg").performLongClick();
        row(driver, "photo.jpg").performClick();
        driver.settle();
        assertTrue(driver.texts().contains("1/1"));
        // The toolbar's back button is found by its type, as the ImageButton inside toolbar_frm.
        for (View view : AppDriver.views(driver.find("toolbar_frm"))) {
            if (view instanceof ImageButton) {
                view.performClick();
            }
        }
        driver.settle();
        assertFalse(driver.find("toolbar_frm").isShown());
        // Leaving select mode also hides the row's check mark.
        assertFalse(driver.find("imv_checked").isShown());

        // Back in normal mode, a tap opens the viewer instead of selecting.
        row(driver, "photo.jpg").performClick();
        driver.settle();
        assertEquals(Intent.ACTION_VIEW, driver.external.get(0).getAction());
    }

    /** Puts a file in Trash as TrashFilesTask does: the file, and its old path in old_path_trash. */
    private static File trash(String name, String folder, long age) throws IOException {
        // The file goes into trashDir and holds its name up to the first dot, "photo" for
        // photo.jpg. A name with no dot makes substring throw.
        File file = new File(VaultConstants.trashDir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.substring(0, name.indexOf('.')).getBytes(StandardCharsets.UTF_8));
        // The modified time is set back by age, which the bin reads as time spent in trash.
        file.setLastModified(System.currentTimeMillis() - age);
        new File(VaultConstants.oldPathTrashDir).mkdirs();
        // The record is named after the file plus ".txt". It holds the absolute path under
        // hiddenDir/folder where a restore puts the file back.
        try (FileWriter record = new FileWriter(new File(VaultConstants.oldPathTrashDir, name + ".txt"))) {
            record.write(new File(VaultConstants.hiddenDir, folder + "/" + name).getAbsolutePath());
        }
        return file;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Picks "Recycle bin" in the drawer and waits for the list to load. */
    private static void openBin(AppDriver driver) {
        NavigationView nav = driver.activity().findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_recycle, 0);
        // openBin ends with wait, so the first delayed load has run before any row is looked up.
        wait(driver.settle());
    }

    /** Lets the screen's delayed reloads (400 ms) run. */
    private static void wait(AppDriver driver) {
        // 500 ms covers the 400 ms delay with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        driver.settle();
    }

    private static View row(AppDriver driver, String name) {
        RecyclerView list = (RecyclerView) driver.find("rcv_file");
        // Only rows attached as children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        // The failure message lists what the screen currently shows.
        throw new AssertionError("no row " + name + "\n" + driver.describe());
    }
}
