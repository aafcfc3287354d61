/*
 * Main vault screen. It hosts the navigation drawer and nav graph, a shake listener, a rate prompt
 * tied to a launch counter and to Back, and the calculator lock on restart. initViews builds the
 * navigation objects and the "HIDE_PHOTOS" preferences that registerScreenReceiver and
 * onBackPressed later use. A photo-pick result with FILE_PHOTOS becomes a move task into the
 * hidden folder. That task runs on an I/O thread and reports to ImportCallback on the main thread,
 * while a progress dialog is shown. The shake listener is registered only between onResume and
 * onPause, and pending imports are dropped in onDestroy.
 */
package com.midaza.privatephotovault;

import app.util.MediaFileHelper;
import app.util.ShakeDetector;
import app.util.VaultConstants;
import app.model.Album;
import app.model.FileItem;
import app.ads.RateDialogHelper;
import app.events.CallbackDispatcher;

import format.TrashListSource;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import callbacks.DestinationListener;
import callbacks.ImportCallback;
import result.PickedImage;

public class MainActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult; only a result with this code and RESULT_OK is
     * imported.
     */
    private static final int FILE_PHOTOS = 0x229;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    public AppBarConfiguration appBarConfig;
    public NavController navController;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public ShakeDetector shakeDetector;

    /**
     * Album whose path names the subfolder of VaultConstants.hiddenDir that receives imports; it
     * is not assigned in this class.
     */
    public Album currentFolder;
    public DialogProgress progressDialog;
    /**
     * Holds import subscriptions so onDestroy can dispose them all together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void registerScreenReceiver() {
        super.registerScreenReceiver();
        // Needs navController already set by initViews, or this throws a NullPointerException.
        navController.addOnDestinationChangedListener(new DestinationListener(this));
    }

    /**
     * Handles Up. At a top-level destination it opens the drawer; otherwise it navigates up.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController, appBarConfig) || super.onSupportNavigateUp();
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Destinations listed here open the drawer in onSupportNavigateUp() instead of navigating up.
        int[] topLevelDestinationIds = {R.id.nav_vault, R.id.nav_browser, R.id.nav_note, R.id.nav_recycle, R.id.nav_setting, R.id.nav_about};

        Set<Integer> topLevelDestinations = new HashSet<>();
        // The Builder takes a Set<Integer>, so each int ID is boxed into the set.
        for (int topLevelDestinationId : topLevelDestinationIds) {
            topLevelDestinations.add(topLevelDestinationId);
        }
        // setOpenableLayout ties the drawer to Up handling, so a top-level destination shows the
        // drawer icon.
        appBarConfig = new AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(mDrawerLayout).build();

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
        NavigationUI.setupWithNavController(mNavigationView, navController);

        // ShakeDetector initialization
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shakeDetector = new ShakeDetector();
        // Detection only runs while onResume's registration is active.
        shakeDetector.listener = new CallbackDispatcher(3, this);
        // An elevation of 0 removes the action bar's shadow.
        getSupportActionBar().setElevation(0.0F);
        getSupportActionBar().show();

        // A separate store from App's "MyPref"; onBackPressed reads the same field.
        preferences = getSharedPreferences("HIDE_PHOTOS", MODE_PRIVATE);

        // The first two initViews calls raise the count (0 to 1, then 1 to 2). From the third on,
        // the count stays at 2 and the rate dialog is offered each time until RATED_IN_STORE is
        // true.
        int openCount = preferences.getInt("TIME_INTO_APP", 0);
        if (openCount < 2) {
            preferences.edit().putInt("TIME_INTO_APP", openCount + 1).apply();
        } else {
            boolean rated = preferences.getBoolean("RATED_IN_STORE", false);
            // A finishing activity gets no dialog.
            if (!rated && !isFinishing()) {
                RateDialogHelper.showRateDialogIfOnline(this, true);
            }
        }
        // Created once here and shown again for each import.
        progressDialog = new DialogProgress(this, new TrashListSource());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == FILE_PHOTOS && data != null) {
            ArrayList<PickedImage> images = data.getParcelableArrayListExtra("selectedImages");
            ArrayList<FileItem> selectedFiles = new ArrayList<>();
            // A null extra leaves the list empty, which leads to the toast below.
            if (images != null) {
                for (PickedImage image : images) {
                    // Each picked item's path is used as a file path. For a missing file,
                    // lastModified() and length() both give 0.
                    File file = new File(image.path);
                    FileItem item = new FileItem();
                    item.filePath = image.path;
                    item.dateModified = file.lastModified();
                    item.size = Long.valueOf(file.length());
                    selectedFiles.add(item);
                }
            }
            if (selectedFiles.isEmpty()) {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.please_choose_file), Toast.LENGTH_SHORT).show();
                return;
            }
            MediaFileHelper fileHelper = new MediaFileHelper(this);
            // currentFolder must be set before a pick result arrives, or this throws a
            // NullPointerException. With hiddenDir "/v" and path "Trip" the target is "/v/Trip".
            String targetPath = VaultConstants.hiddenDir + File.separator + currentFolder.path;
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < selectedFiles.size(); i++) {
                File file = new File(selectedFiles.get(i).filePath);
                file.length();
                files.add(file);
            }
            // Moves the files into targetPath on an I/O thread and delivers each Pair to the main
            // thread, where ImportCallback runs.
            Observable<Pair<Integer, Integer>> importTask = fileHelper.createMoveTask(files, new File(targetPath)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ImportCallback importCallback = new ImportCallback(this);
            // The same callback is also handed to disposables, which onDestroy clears.
            importTask.subscribe(importCallback);
            disposables.add(importCallback);
            // Shown after the subscription starts.
            progressDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing the pending imports keeps ImportCallback from running against a destroyed
        // activity.
        disposables.clear();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu stays empty.
        return true;
    }


    @Override
    public final void setNavigationIconRes(int res) {


    }

    @Override
    public final void setActionBarShown(boolean show) {


    }

    @Override
    public final TextView getTitleView() {
        return toolbarTitle;
    }

    public final void setDrawerLocked(boolean locked) {
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks swipe opening; unlocked
        // restores normal behavior.
        mDrawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public final void onPause() {
        // Pairs with registerListener in onResume, so no accelerometer events arrive while paused.
        sensorManager.unregisterListener(shakeDetector);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }



    public SharedPreferences preferences;

    @Override
    public final void onBackPressed() {
        // Until RATED_IN_STORE is true, Back that would leave the app (start destination, nothing
        // to pop) offers the rate dialog when online; any other Back goes back normally.
        boolean rated = preferences.getBoolean("RATED_IN_STORE", false);
        // Evaluation stops at the first true operand, so the dialog is only attempted when unrated
        // and at the start destination; a false result from it, such as offline, lets Back go
        // through.
        if (rated || navController.getPreviousBackStackEntry() != null
                || !RateDialogHelper.showRateDialogIfOnline(this, true)) {
            super.onBackPressed();
        }
    }


    /**
     * When true, the next onRestart skips the lock screen. onRestart resets it to false every
     * time, so it covers a single restart.
     */
    public boolean skipCalculatorLock = false;

    /**
     * Shows the calculator lock screen over this activity.
     */
    public final void lockApp() {
        Intent lock = new Intent(MainActivity.this, CalculatorActivity.class);
        lock.putExtra("data reset main activity", false);
        startActivity(lock);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Returns the instance stored by App.onCreate.
        App app = App.getInstance();
        // Show the calculator lock screen again when returning from the background
        if (!app.isForeground && !skipCalculatorLock) {
            Intent lock = new Intent(MainActivity.this, CalculatorActivity.class);
            lock.putExtra("data reset main activity", false);
            startActivity(lock);
        }
        // Reset whether or not the lock was shown.
        skipCalculatorLock = false;
    }

}
