/*
 * Shared helpers for the album tests. start has to run first: it empties the device folder, puts
 * its path in the "media" system property, registers MediaStoreProvider, and starts the app
 * unlocked. The file helpers create parent folders and round-trip text through the platform
 * default charset. shows steps the driver with later until a text appears, and done relies on it
 * before tapping the dialog button.
 */
package com.midaza.privatephotovault.ui.vault;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midaza.privatephotovault.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import app.util.MediaFileHelper;
import app.util.VaultConstants;
import mediastore.MediaStoreProvider;

/** Steps the album tests share: the device's media and files. */
final class AlbumSteps {

    private AlbumSteps() {
    }

    /**
     * Starts the app into the vault on an empty device whose media the MediaStore stand-in
     * serves.
     */
    static AppDriver start() throws IOException {
        File device = device();
        // Removing what an earlier test left behind means each test sees only the files it writes
        // itself.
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

    /**
     * An album is the folder of that name under VaultConstants.hiddenDir; it is not created here.
     */
    static File album(String name) {
        return new File(VaultConstants.hiddenDir, name);
    }

    /**
     * Missing parent folders are made first and any existing file is overwritten, so tests can
     * write deep paths in one call.
     */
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

    /** Waits until the screen shows a text. */
    static boolean shows(AppDriver driver, String text) {
        // The loop runs at most 20 later() steps and stops as soon as the text is on screen. A
        // false result means the text never appeared in those steps.
        for (int attempt = 0; attempt < 20 && !driver.texts().contains(text); attempt++) {
            driver.later();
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

    /** The texts of every row of a list, scrolling through it. */
    static List<String> texts(AppDriver driver, String list) {
        // Calling later() first lets pending work run, so the adapter's count is current.
        RecyclerView rv = (RecyclerView) driver.later().find(list);
        List<String> texts = new ArrayList<>();
        // AppDriver.show brings each position on screen, so rows beyond the visible area are read
        // too. Every TextView in a row adds an entry, so one row can add both a name and a size.
        for (int pos = 0; pos < rv.getAdapter().getItemCount(); pos++) {
            for (View view : AppDriver.views(AppDriver.show(rv, pos))) {
                if (view instanceof TextView) {
                    texts.add(((TextView) view).getText().toString());
                }
            }
        }
        return texts;
    }

    /** From the vault home, opens an album. */
    static void openAlbum(AppDriver driver, String name) {
        // Taps the rcv_folder row whose text is the album name.
        driver.row("rcv_folder", name);
    }
}
