/*
 * Checks the vault's main screen after a full first-run unlock. It covers drawer navigation and
 * the Up button, locking again after leaving the app or when the screen comes on, shake-to-home,
 * moving picked images into a folder, and an empty pick. Where no view leads to a callback, the
 * tests call the activity's fields and callbacks directly, then settle the looper. Leaving the app
 * shows up as a home-category intent in AppDriver.external, and unlock() types the same PIN on the
 * calculator to get back in.
 */
package com.midaza.privatephotovault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import app.util.VaultConstants;
import result.PickedImage;

/** The vault's main screen as the user reaches it after typing the PIN on the calculator. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void drawerOpensEachScreenAndUpAtTopLevelOpensTheDrawer() {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        MainActivity main = (MainActivity) driver.activity();
        assertEquals("Vault", title(main));
        // items and titles are paired by index. The last item goes back to the vault, so the Up
        // button below is tapped on a top-level screen.
        int[] items = {R.id.nav_browser, R.id.nav_note, R.id.nav_recycle, R.id.nav_setting, R.id.nav_about, R.id.nav_vault};
        String[] titles = {"Browser", "Notes", "Recycle bin", "Settings", "About", "Vault"};
        for (int i = 0; i < items.length; i++) {
            pickDrawerItem(driver, items[i]);
            assertEquals(items[i], main.navController.getCurrentDestination().getId());
            assertEquals(titles[i], title(main));
        }
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        upButton(main).performClick();
        // The drawer slides open over time. A second of looper time, one drawn frame and another
        // idle take it to fully open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawFrame(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void comingBackFromTheBackgroundShowsTheCalculatorLock() {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        ActivityController<? extends Activity> main = driver.stack.peek();
        // A stop that the app comes back from at once (another screen of its own) keeps it open.
        main.pause().stop();
        main.restart().resume();
        driver.settle();
        assertTrue(driver.activity() instanceof MainActivity);
        // The user leaves the app: ProcessLifecycleOwner reports the stop 700 ms later.
        driver.home();
        assertTrue(driver.activity() instanceof CalculatorActivity);
        unlock(driver);
        assertTrue(driver.activity() instanceof MainActivity);
    }

    @Test
    public void screenOnDoesWhatTheScreenOffActionSays() {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        MainActivity main = (MainActivity) driver.activity();
        // No saved choice: lock again.
        screenOn(driver, main);
        assertTrue(driver.activity() instanceof CalculatorActivity);
        unlock(driver);

        // With backOptions[0] stored, screen-on keeps the same main activity and starts nothing
        // outside the app.
        PrefsHelper.saveInt("screen off action", VaultConstants.backOptions[0].id);
        screenOn(driver, main);
        assertEquals(main, driver.activity());
        assertTrue(driver.external.isEmpty());

        // With backOptions[2] stored, screen-on starts a home intent, which settle() records as
        // external.
        PrefsHelper.saveInt("screen off action", VaultConstants.backOptions[2].id);
        screenOn(driver, main);
        assertTrue(driver.external.get(0).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void shakeGoesHomeOnlyWhenTheSettingIsOn() throws Exception {
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before the app starts, so it exists when the app looks for
        // sensors.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        AppDriver driver = new AppDriver().startUnlocked("1234");
        // With the setting off, the shake must start nothing.
        shadowOf(sensors).sendSensorEventToListeners(shake(accelerometer));
        driver.settle();
        assertTrue(driver.external.isEmpty());

        PrefsHelper.saveBoolean("shake go to home", true);
        Thread.sleep(600); // shakes closer than 500 ms count as one
        shadowOf(sensors).sendSensorEventToListeners(shake(accelerometer));
        driver.settle();
        assertTrue(driver.external.get(0).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void pickedImagesMoveIntoTheOpenFolderWithProgress() throws Exception {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        RecyclerView folders = (RecyclerView) driver.find("rcv_folder");
        // Opens the first folder, so currentFolder is set before the import.
        folders.getChildAt(0).performClick();
        driver.settle();
        MainActivity main = (MainActivity) driver.activity();
        File picked = new File(Environment.getExternalStorageDirectory(), "DCIM/beach.jpg");
        picked.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<PickedImage> images = new ArrayList<>();
        images.add(new PickedImage(picked.getPath()));
        // Calls the result callback directly, as the image picker would return. The request code
        // and the selectedImages key must match what MainActivity reads.
        main.onActivityResult(553, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", images));
        driver.settle();
        File hidden = new File(VaultConstants.hiddenDir + File.separator + main.currentFolder.path, "beach.jpg");
        assertTrue(hidden.exists());
        // The source is gone and the copy is in the folder, so the file was moved rather than
        // copied.
        assertFalse(picked.exists());
        // The progress dialog reports the folder path and the count done. On failure the message
        // lists every text on screen.
        assertTrue(driver.texts().toString(), driver.texts().contains(main.currentFolder.path + ": 1 files done"));
        driver.tap("tv_cancel");
        assertNull(driver.dialog());
        // Destroying the activity must clear its disposables, so the finished import leaves
        // nothing subscribed.
        driver.stack.peek().pause().stop().destroy();
        assertEquals(0, main.disposables.size());
    }

    @Test
    public void anEmptyPickShowsItsToast() {
        AppDriver driver = new AppDriver().startUnlocked("1234");
        MainActivity main = (MainActivity) driver.activity();
        // An empty list must stop at a toast, with no progress dialog opened.
        main.onActivityResult(553, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", new ArrayList<PickedImage>()));
        driver.settle();
        assertEquals("Please choose file", ShadowToast.getTextOfLatestToast());
        assertNull(driver.dialog());
    }

    private static void unlock(AppDriver driver) {
        for (char digit : "1234".toCharArray()) {
            driver.tap("button" + digit);
        }
        driver.tap("equals_button");
    }

    /** Android hands a receiver that an activity registered that activity as its context. */
    private static void screenOn(AppDriver driver, MainActivity main) {
        Intent on = new Intent(Intent.ACTION_SCREEN_ON);
        // Checks the receiver is registered for this action before calling onReceive on it
        // directly.
        assertTrue(shadowOf(driver.app).getReceiversForIntent(on).contains(main.screenReceiver));
        main.screenReceiver.onReceive(main, on);
        driver.settle();
    }

    private static android.hardware.SensorEvent shake(Sensor accelerometer) {
        // An x reading of 30 beside gravity's 9.8 on z counts as a shake. The current time as
        // timestamp lets the app's gap between shakes be measured.
        return SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{30f, 0f, 9.8f}).setTimestamp(System.nanoTime()).build();
    }

    /** Lets the screen draw a frame, which moves the drawer's slide on. */
    private static void drawFrame(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Draws into a throwaway bitmap the size of the decor view. Only the drawing pass matters
        // here.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static String title(MainActivity main) {
        return main.getTitleView().getText().toString();
    }

    private static void pickDrawerItem(AppDriver driver, int id) {
        NavigationView nav = driver.activity().findViewById(R.id.nav_view);
        // Runs the item's action as a tap on it would, without opening the drawer first.
        nav.getMenu().performIdentifierAction(id, 0);
        driver.settle();
    }

    private static View upButton(Activity activity) {
        // The first ImageButton inside the toolbar is taken as the Up button.
        for (View view : AppDriver.views(activity.findViewById(R.id.toolbar))) {
            if (view instanceof ImageButton) {
                return view;
            }
        }
        throw new AssertionError("no Up button");
    }
}
