package com.midaza.privatephotovault;

import app.util.MediaFileHelper;
import app.util.ShakeDetector;
import app.util.VaultConstants;
import app.model.Album;
import app.model.FileItem;
import app.ads.RateDialogHelper;
import app.events.CallbackDispatcher;

import format.StringFormat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.k_2$a;
import androidx.navigation.q_2;

import b0.l0_2;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;

import e1.d_2;

import o4.b_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import ob.f;

import callbacks.DestinationListener;
import callbacks.ImportCallback;

/**
 * Hosts drawer navigation, shake detection, import of picked files into currentFolder, the rate
 * prompt, and the calculator relock on restart.
 */
public class MainActivity extends BaseActivity {
    public static final int defaultValue2 = 0;
    /**
     * 0x229 is 553, the request code checked in onActivityResult.
     */
    private static final int FILE_PHOTOS = 0x229;

    @BindView
    DrawerLayout mDrawerLayout;
    @BindView
    NavigationView mNavigationView;

    public e1.c_2 appBarConfig;
    public NavController navController;
    @BindView
    TextView toolbarTitle;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public ShakeDetector shakeDetector;

    public Album currentFolder;
    public DialogProgress progressDialog;
    public final pb.a_2 disposables = new pb.a_2();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void registerScreenReceiver() {
        super.registerScreenReceiver();
        // navController must already be set, because it is dereferenced here.
        navController.a(new DestinationListener(this));
    }

    /**
     * Handles Up. At a top-level destination it opens the drawer. With a single entry it rebuilds
     * the task through a deep link to an outer graph. Otherwise it navigates normally, and falls
     * back to super.O() if nothing handled it.
     */
    @Override
    public final boolean O() {
        NavController navController = q_2.a(this);
        e1.c_2 appBarConfiguration = appBarConfig;
        t0.c_2 openableLayout = appBarConfiguration.b;
        NavDestination currentDestination = navController.d();
        // Open the drawer when the current destination is a top-level one
        if (openableLayout != null && currentDestination != null) {
            boolean isTopLevel = false;
            // Walks outward through s, so a destination nested inside a top-level graph also opens
            // the drawer.
            for (NavDestination destination = currentDestination; destination != null; destination = destination.s) {
                if (appBarConfiguration.a.contains(destination.t_3)) {
                    isTopLevel = true;
                    break;
                }
            }
            if (isTopLevel) {
                openableLayout.a();
                return true;
            }
        }
        boolean handled;
        if (navController.e() == 1) {
            // Only one destination on the back stack: navigate up through a deep link to the parent
            handled = false;
            NavDestination destination = navController.d();
            int destinationId = destination.t_3;
            NavGraph parent = destination.s;
            while (parent != null) {
                // A graph whose A equals the id just left is skipped, and the walk moves one level
                // further out.
                if (parent.A != destinationId) {
                    Bundle args = new Bundle();
                    Activity activity = navController.b;
                    // The original intent and any matched deep link arguments are carried over,
                    // but only when the activity's intent has data.
                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                        NavDestination.a_2 match = navController.d.m(new NavDeepLinkRequest(activity.getIntent()));
                        if (match != null) {
                            args.putAll(match.s);
                        }
                    }
                    Context context = navController.a_5;
                    Intent intent;
                    // From an Activity the intent targets that same class. Otherwise it uses the
                    // launch intent, or an empty Intent if there is none.
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }
                    // NEW_TASK with CLEAR_TASK replaces the current task with the rebuilt stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    NavGraph graph = navController.d;
                    if (graph == null) {
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                    }
                    int targetId = parent.t_3;
                    // Breadth-first search of the whole graph for targetId. Nested graphs are
                    // expanded child by child, and a missing id throws below.
                    ArrayDeque<NavDestination> queue = new ArrayDeque<>();
                    queue.add(graph);
                    NavDestination target = null;
                    while (!queue.isEmpty() && target == null) {
                        NavDestination node = queue.poll();
                        if (node.t_3 == targetId) {
                            target = node;
                            continue;
                        }
                        if (node instanceof NavGraph) {
                            k_2$a iterator = new k_2$a((NavGraph) node);
                            while (iterator.hasNext()) {
                                queue.add((NavDestination) iterator.next());
                            }
                        }
                    }
                    if (target == null) {
                        String displayName = NavDestination.l(context, targetId);
                        throw new IllegalArgumentException("Navigation destination " + displayName
                                + " cannot be found in the navigation graph " + graph);
                    }
                    intent.putExtra("android-support-nav:controller:deepLinkIds", target.h());
                    intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
                    // Throws when target.h() produced no id array.
                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }
                    l0_2 taskStackBuilder = new l0_2(context);
                    Intent stackIntent = new Intent(intent);
                    ComponentName component = stackIntent.getComponent();
                    // An intent without an explicit component is resolved through the package
                    // manager. g() is called only if that resolution succeeds.
                    if (component == null) {
                        component = stackIntent.resolveActivity(taskStackBuilder.s.getPackageManager());
                    }
                    if (component != null) {
                        taskStackBuilder.g(component);
                    }
                    ArrayList<Intent> intents = taskStackBuilder.r;
                    intents.add(stackIntent);
                    // Every intent in the stack, including ones added by g(), carries the deep
                    // link intent.
                    for (int i = 0; i < intents.size(); i++) {
                        intents.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }
                    taskStackBuilder.h();
                    // The current activity finishes once the new stack is started, and the break
                    // ends the walk.
                    if (activity != null) {
                        activity.finish();
                    }
                    handled = true;
                    break;
                }
                destinationId = parent.t_3;
                parent = parent.s;
            }
        } else {
            handled = navController.h();
        }
        return handled || super.O();
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Destinations listed here open the drawer in O() instead of navigating up.
        int[] topLevelDestinationIds = {R.id.nav_vault, R.id.nav_browser, R.id.nav_note, R.id.nav_recycle, R.id.nav_setting, R.id.nav_about};

        Set<Integer> topLevelDestinations = new HashSet<>();
        for (int topLevelDestinationId : topLevelDestinationIds) {
            topLevelDestinations.add(topLevelDestinationId);
        }
        appBarConfig = new e1.c_2(topLevelDestinations, mDrawerLayout);

        navController = q_2.a(this);
        navController.a(new e1.b_2(this, appBarConfig));
        mNavigationView.setNavigationItemSelectedListener(new d_2(navController, mNavigationView));
        navController.a(new e1.e_2(new WeakReference<NavigationView>(mNavigationView), navController));

        // ShakeDetector initialization
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shakeDetector = new ShakeDetector();
        shakeDetector.listener = new CallbackDispatcher(3, this);
        N().p(0.0F);
        N().v();

        preferences = getSharedPreferences("HIDE_PHOTOS", MODE_PRIVATE);

        // TIME_INTO_APP is incremented only while below 2, so it reads 0 and then 1 on the first
        // two runs. From the third run on it stays at 2, and the rate dialog is offered each time
        // until RATED_IN_STORE is true.
        int userOpenApp = preferences.getInt("TIME_INTO_APP", 0);
        if (userOpenApp < 2) {
            preferences.edit().putInt("TIME_INTO_APP", userOpenApp + 1).apply();
        } else {
            boolean rated = preferences.getBoolean("RATED_IN_STORE", false);
            if (!rated && !isFinishing()) {
                boolean canceledable = true;
                RateDialogHelper.showRateDialogIfOnline(this, canceledable);
            }
        }
        progressDialog = new DialogProgress(this, new StringFormat());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a non-OK result or null data is left to super.
        if (resultCode == RESULT_OK && requestCode == FILE_PHOTOS && data != null) {
            ArrayList<b_2> images = data.getParcelableArrayListExtra("selectedImages");
            ArrayList<FileItem> selectedFiles = new ArrayList<>();
            if (images != null) {
                for (b_2 image : images) {
                    // Each picked item's u is used as a file path. For a missing file,
                    // lastModified() and length() both give 0.
                    File file = new File(image.u);
                    FileItem item = new FileItem();
                    item.path = image.u;
                    item.lastModified = file.lastModified();
                    item.size = Long.valueOf(file.length());
                    selectedFiles.add(item);
                }
            }
            // A missing or empty selection shows a toast and imports nothing.
            if (selectedFiles.isEmpty()) {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.please_choose_file), Toast.LENGTH_SHORT).show();
                return;
            }
            MediaFileHelper fileHelper = new MediaFileHelper(this);
            // currentFolder must be set before a pick result arrives, or this throws a
            // NullPointerException. With vaultPath "/v" and name "Trip" the target is "/v/Trip".
            String targetPath = VaultConstants.vaultPath + File.separator + currentFolder.name;
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < selectedFiles.size(); i++) {
                File file = new File(selectedFiles.get(i).path);
                file.length();
                files.add(file);
            }
            f importTask = fileHelper.moveFilesToFolder(files, new File(targetPath)).d(fc.a_2.b).a(nb.b_2.a());
            ImportCallback importCallback = new ImportCallback(this);
            // The same callback is also handed to disposables, which this activity holds for its
            // lifetime.
            importTask.b(importCallback);
            disposables.b(importCallback);
            progressDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // When locked the drawer stays closed. When unlocked it can be opened again.
        mDrawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public final void onPause() {
        // Unregistering before super.onPause and registering after super.onResume limits shake
        // detection to while the activity is resumed.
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
        // Until RATED_IN_STORE is true, Back only offers the rate dialog and never reaches
        // super.onBackPressed().
        boolean rated = preferences.getBoolean("RATED_IN_STORE", false);
        if (!rated) {
            boolean cancelable = true;
            RateDialogHelper.showRateDialogIfOnline(this, cancelable);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * A true value skips the calculator lock once. onRestart always resets it to false.
     */
    public boolean skipCalculatorLock = false;

    @Override
    public final void onRestart() {
        super.onRestart();
        App app = App.getInstance();
        // Show the calculator lock screen again when returning from the background
        if (!app.isForeground && !skipCalculatorLock) {
            // The lock appears only if App still reports background when this activity restarts.
            Intent mainActivity = new Intent(MainActivity.this, CalculatorActivity.class);
            mainActivity.putExtra("data reset main activity", false);
            startActivity(mainActivity);
        }
        skipCalculatorLock = false;
    }

}
