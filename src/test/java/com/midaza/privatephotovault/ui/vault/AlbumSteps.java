package com.midaza.privatephotovault.ui.vault;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midaza.privatephotovault.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.MediaFileHelper;
import app.util.VaultConstants;
import mediastore.MediaStoreProvider;

/** Steps the album tests share: a clean vault, device files, and taps on list rows. */
final class AlbumSteps {

    private AlbumSteps() {
    }

    /**
     * Starts the app into the vault on an empty vault and an empty device whose media the
     * MediaStore stand-in serves. VaultConstants keeps the paths of the first test that ran in this
     * JVM, so this test's files dir is pointed at them.
     */
    static AppDriver start() throws IOException {
        File vault = new File(VaultConstants.hiddenDir);
        File mine = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".hidefile");
        if (vault.exists()) {
            MediaFileHelper.deleteRecursively(vault);
        }
        if (!vault.equals(mine)) {
            vault.mkdirs();
            Files.createSymbolicLink(mine.toPath(), vault.toPath());
        }
        File device = device();
        if (device.exists()) {
            MediaFileHelper.deleteRecursively(device);
        }
        device.mkdirs();
        System.setProperty("media", device.getPath());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        return new AppDriver().startUnlocked("1234");
    }

    /** The device's shared storage, as the app sees it. */
    static File device() {
        return new File(VaultConstants.externalStorageRoot);
    }

    static File album(String name) {
        return new File(VaultConstants.hiddenDir, name);
    }

    static File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /** Lets delayed work (the screens post their loads) run, then settles. */
    static AppDriver later(AppDriver driver) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return driver.settle();
    }

    /** Taps the row of a list that shows the text, scrolling to it. */
    static void tapRow(AppDriver driver, String list, String text) {
        row(driver, list, text).performClick();
        later(driver);
    }

    static void longTapRow(AppDriver driver, String list, String text) {
        row(driver, list, text).performLongClick();
        later(driver);
    }

    static View row(AppDriver driver, String list, String text) {
        RecyclerView rv = (RecyclerView) later(driver).find(list);
        for (int pos = 0; pos < rv.getAdapter().getItemCount(); pos++) {
            rv.scrollToPosition(pos);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
            View row = holder.itemView;
            for (View view : AppDriver.views(row)) {
                if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                    return row;
                }
            }
        }
        throw new AssertionError("no row " + text + " in " + list + ": " + driver.describe());
    }

    /** From the vault home, opens an album. */
    static void openAlbum(AppDriver driver, String name) {
        tapRow(driver, "rcv_folder", name);
    }
}
