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
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import app.util.MediaFileHelper;
import app.util.VaultConstants;
import mediastore.MediaStoreProvider;

/** Steps the album tests share: the device's media, files, and taps on list rows. */
final class AlbumSteps {

    private AlbumSteps() {
    }

    /**
     * Starts the app into the vault on an empty device whose media the MediaStore stand-in
     * serves.
     */
    static AppDriver start() throws IOException {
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

    /** Waits until the screen shows a text. */
    static boolean shows(AppDriver driver, String text) {
        for (int attempt = 0; attempt < 20 && !driver.texts().contains(text); attempt++) {
            later(driver);
        }
        return driver.texts().contains(text);
    }

    /** Waits for the progress dialog to reach 100%, then closes it with its OK. */
    static AppDriver done(AppDriver driver) {
        if (!shows(driver, "100%")) {
            throw new AssertionError("no progress to 100%: " + driver.describe());
        }
        return driver.tap("tv_cancel");
    }

    /** Taps the row of a list that shows a text starting with text, scrolling to it. */
    static void tapRow(AppDriver driver, String list, String text) {
        row(driver, list, text).performClick();
        later(driver);
    }

    static void longTapRow(AppDriver driver, String list, String text) {
        row(driver, list, text).performLongClick();
        later(driver);
    }

    /** Taps a list's row by position, for rows that show no text; waits for the list to load. */
    static void tapRow(AppDriver driver, String list, int pos) {
        RecyclerView rv = (RecyclerView) later(driver).find(list);
        for (int attempt = 0; attempt < 20 && (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= pos); attempt++) {
            later(driver);
        }
        show(rv, pos).performClick();
        later(driver);
    }

    /** The row that shows a text starting with text; waits for the list to load. */
    static View row(AppDriver driver, String list, String text) {
        for (int attempt = 0; attempt < 20; attempt++) {
            RecyclerView rv = (RecyclerView) later(driver).find(list);
            for (int pos = 0; rv.getAdapter() != null && pos < rv.getAdapter().getItemCount(); pos++) {
                View row = show(rv, pos);
                for (View view : AppDriver.views(row)) {
                    if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
                        return row;
                    }
                }
            }
        }
        throw new AssertionError("no row " + text + " in " + list + ": " + driver.describe());
    }

    /** The texts of every row of a list, scrolling through it. */
    static List<String> texts(AppDriver driver, String list) {
        RecyclerView rv = (RecyclerView) later(driver).find(list);
        List<String> texts = new ArrayList<>();
        for (int pos = 0; pos < rv.getAdapter().getItemCount(); pos++) {
            for (View view : AppDriver.views(show(rv, pos))) {
                if (view instanceof TextView) {
                    texts.add(((TextView) view).getText().toString());
                }
            }
        }
        return texts;
    }

    /** Scrolls a list to a position and lays it out; the row there. */
    static View show(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** From the vault home, opens an album. */
    static void openAlbum(AppDriver driver, String name) {
        tapRow(driver, "rcv_folder", name);
    }
}
