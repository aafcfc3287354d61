/*
 * Runs the app under Robolectric as a scripted session, driven by the system properties "media"
 * and "steps". It can copy a host folder onto the emulated shared storage, registers the media
 * store provider, and starts the app through AppDriver. It then runs each step of the script in
 * order, and after the start and after each step it writes a report. Every report saves a
 * screenshot, prints the screen's description and any new toast, and empties the driver's list of
 * outgoing intents.
 */
package com.midaza.privatephotovault;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.stream.Stream;

import mediastore.MediaStoreProvider;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric and runs the steps given in -Dsteps, separated by ";":
 * tap:ID, longtap:ID, type:ID=TEXT, back, menu:ID, wait (one second of the app's clock),
 * row:LIST=TEXT or row:LIST=#N, longrow:LIST=TEXT or longrow:LIST=#N, home (leave the app and
 * come back), allow (a permission request); -Dmedia=DIR copies DIR's files onto the device's
 * shared storage. After each step it prints the activity,
 * the fragments, the visible texts and the toast shown since the last step, and saves
 * target/screens/NN.png. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    /** Toasts shown up to the last report. */
    private static int toasts;

    @Test
    public void run() throws Exception {
        // -Dmedia=DIR: DIR's files are copied onto the device's shared storage, which the whole app
        // and the device's gallery read; DIR stays as it was.
        String media = System.clearProperty("media");
        if (media != null) {
            Path from = Paths.get(media);
            Path to = Environment.getExternalStorageDirectory().toPath();
            // Files.walk visits DIR itself first and each parent before its children. Every
            // directory therefore exists before the files inside it are copied; DIR itself
            // relativizes to an empty path and maps onto the storage root.
            try (Stream<Path> files = Files.walk(from)) {
                for (Path path : (Iterable<Path>) files::iterator) {
                    Path copy = to.resolve(from.relativize(path).toString());
                    if (Files.isDirectory(path)) {
                        Files.createDirectories(copy);
                    } else {
                        // REPLACE_EXISTING lets the copy overwrite files already on the storage,
                        // and COPY_ATTRIBUTES keeps their timestamps.
                        Files.copy(path, copy, StandardCopyOption.COPY_ATTRIBUTES, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // The provider is registered under the "media" authority before the app starts, so the
        // app's media store queries reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        AppDriver driver = new AppDriver().start();
        // Report 0 shows the screen after the start and before any step, saved as 00.png.
        report(driver, 0, "start");
        // With no steps the split yields one empty entry, which is skipped, so only report 0 is
        // written.
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            // The argument is everything after the first colon. For "type:edt_search=cat" it is
            // "edt_search=cat", giving key "edt_search" and value "cat"; for "back" it is empty.
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            // type:ID=TEXT, row:LIST=TEXT, longrow:LIST=TEXT
            String key = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
            // Without '=', indexOf gives -1, so the value becomes the whole argument; only type,
            // row and longrow use it.
            String value = arg.substring(arg.indexOf('=') + 1);
            switch (step.contains(":") ? step.substring(0, step.indexOf(':')) : step) {
                case "tap": driver.tap(arg); break;
                case "longtap": driver.longTap(arg); break;
                case "type": driver.type(key, value); break;
                case "back": driver.back(); break;
                case "menu": driver.menu(arg); break;
                case "row": driver.row(key, value); break;
                case "longrow": driver.longRow(key, value); break;
                case "home": driver.home(); break;
                case "allow": driver.allow(); break;
                // Advances the main looper's clock by one second, which runs delayed tasks due by
                // then, and then settles the app.
                case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); driver.settle(); break;
                // An unknown step name throws, which fails the run at that step.
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            // Only executed steps are counted, so blank entries leave no gaps in the screen
            // numbers.
            report(driver, ++n, step);
        }
    }

    private static void report(AppDriver driver, int n, String step) throws Exception {
        // For step 3 the file is target/screens/03.png; from step 100 on the name has three
        // digits.
        File png = driver.screenshot(new File(String.format("target/screens/%02d.png", n)));
        System.out.println("== " + n + " " + step + "\n" + driver.describe() + "\nscreen: " + png);
        // The static count remembers how many toasts were already reported. If several toasts
        // appear in one step, only the latest text is printed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (android.content.Intent intent : driver.external) {
            System.out.println("external: " + intent);
        }
        // Clearing the list makes each report show only the intents sent during its own step.
        driver.external.clear();
    }
}
