/*
 * Base activity that handles language, layout binding, toolbar setup, a screen-on reaction and
 * permission-gated callbacks. onCreate applies the saved language, inflates the subclass layout,
 * binds views, installs the toolbar, calls the initViews hook and registers the screen-on
 * receiver, which onDestroy unregisters. When the screen turns on, the "screen off action"
 * preference decides between doing nothing, opening CalculatorActivity or going to the home
 * screen. The permission helpers keep a single pending callback and either run it at once or ask
 * for camera or storage access, with grants finished in onRequestPermissionsResult or through the
 * activity-result holder.
 */
package com.midaza.privatephotovault.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.calculator.CalculatorActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import callback.BackPressGuard;
import callback.PermissionResultCallback;
import permission.ActivityResultHolder;
import permission.PermissionActivity;
import permission.PermissionRequestCallback;
import result.ResultForwarder;
import app.util.AppUtils;
import app.util.PrefsHelper;
import app.util.VaultConstants;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends PermissionActivity {

  @BindView(R.id.toolbar)
  protected Toolbar mToolbar;

  /**
   * When set, back is allowed only if canGoBack returns true; when null, back always proceeds.
   */
  public BackPressGuard backHandler;
  /**
   * Holds at most the latest request's callback, since each request method clears the list before
   * adding.
   */
  public final ArrayList<Callable<Void>> pendingCallbacks = new ArrayList<>();
  public final CompositeDisposable disposables = new CompositeDisposable();

  public abstract int getLayoutId();

  @Override
  public void onBackPressed() {
    if (backHandler != null) {
      if (backHandler.canGoBack()) {
        super.onBackPressed();
      }
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Applied before setContentView, and again on each onResume.
    AppUtils.setLanguage(this, AppUtils.getSavedLanguage(this));

    setContentView(getLayoutId());
    ButterKnife.bind(this);
    // Runs after bind because mToolbar is filled by binding; a layout without a toolbar leaves it
    // null, which initToolbar allows for.
    initToolbar();
    initViews();
    registerScreenReceiver();
  }

  public void initViews() {
  }

  public void initToolbar() {
    getTitleView();
    if (mToolbar != null) {
      setSupportActionBar(mToolbar);
    }
  }

  public abstract TextView getTitleView();

  public void setNavigationIconRes(int resId) {
    if (mToolbar != null) {
      mToolbar.setNavigationIcon(resId);
    }
  }

  /**
   * Does nothing when the activity has no support action bar.
   */
  public void setActionBarShown(boolean shown) {
    if (getSupportActionBar() != null) {
      if (shown) {
        getSupportActionBar().show();
      } else {
        getSupportActionBar().hide();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onCreate; unregistering a receiver that was never registered
    // throws IllegalArgumentException.
    unregisterReceiver(screenReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();
    AppUtils.setLanguage(this, AppUtils.getSavedLanguage(this));
  }

  @Override
  public void onStop() {
    super.onStop();
    // Subscriptions are cleared on every stop, not only on destroy; later adds still work.
    disposables.clear();
  }

  public void registerScreenReceiver() {
    // Register receiver that handles the screen turning on
    IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
    registerReceiver(screenReceiver, filter);
  }

  /**
   * Null and empty messages are both skipped, as TextUtils.isEmpty treats null as empty.
   */
  public void showToast(String message) {
    if (!TextUtils.isEmpty(message)) {
      Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
  }

  public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
        // The default is option 1, so with nothing saved the calculator screen opens. Option 0
        // does nothing, option 2 sends the user home, and any other stored id also does nothing.
        int defaultAction =
            PrefsHelper.getInt("screen off action", VaultConstants.backOptions[1].id);
        if (defaultAction != VaultConstants.backOptions[0].id) {
          if (defaultAction == VaultConstants.backOptions[1].id) {
            if (context != null) {
              Intent lock = new Intent(context, CalculatorActivity.class);
              lock.putExtra("data reset main activity", false);
              context.startActivity(lock);
            }
          } else if (defaultAction == VaultConstants.backOptions[2].id) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Called on the activity rather than the receiver's context; FLAG_ACTIVITY_NEW_TASK
            // starts the home screen as a separate task.
            startActivity(home);
          }
        }
      }
    }
  };

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    switch (requestCode) {
      // Both the storage request code and the camera code 112 end here. Only the first result is
      // checked because each request asks for one permission. A failing callback is logged and the
      // loop continues; on denial the callback stays queued until the next request clears it.
      case permissionRequestCode:
      case 112:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          for (Callable<Void> pendingCallback : pendingCallbacks) {
            try {
              pendingCallback.call();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          pendingCallbacks.clear();
        }
        break;
    }
  }

  /**
   * Below Android M, or when the camera is already granted, the callback runs synchronously and
   * its exceptions reach the caller; otherwise it waits for the 112 result.
   */
  public final void requestCameraAccess(final Callable<Void> callback) throws Exception {
    pendingCallbacks.clear();
    pendingCallbacks.add(callback);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
      callback.call();
    } else {
      ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.CAMERA}, 112);
    }
  }

  public final void requestStorageAccess(final Callable<Void> callback) {
    pendingCallbacks.clear();
    pendingCallbacks.add(callback);
    PermissionResultCallback success = new PermissionResultCallback(callback);
    int sdk = Build.VERSION.SDK_INT;
    // On Android R and later, storage means all-files access, which is granted on a system
    // settings screen, not through a runtime dialog.
    if (sdk >= Build.VERSION_CODES.R) {
      if (!Environment.isExternalStorageManager()) {
        Intent intent;
        try {
          // Opens the per-package settings screen; if building that intent throws, the general
          // all-files screen is used instead.
          intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
          intent.addCategory(Intent.CATEGORY_DEFAULT);
          intent.setData(Uri.parse(String.format("package:%s",
              getApplicationContext().getPackageName())));
        } catch (Exception e) {
          intent = new Intent();
          intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        }
        // Forward the settings screen's result to the callback, then open it
        ActivityResultHolder holder = activityResultHolder;
        // The holder's callback is replaced before launch so the settings result goes to this
        // request's success handler.
        holder.resultCallback = new ResultForwarder(1, success);
        try {
          holder.launcher.launch(intent);
        } catch (ActivityNotFoundException e) {
          // A device without the per-package screen gets the general all-files screen.
          holder.launcher.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
        }
      } else {
        success.onResult(Boolean.TRUE); // Already has permission
      }
    } else {
      // Below R the runtime WRITE_EXTERNAL_STORAGE permission is used; the request callback is
      // stored on PermissionActivity to receive the outcome.
      PermissionRequestCallback request = new PermissionRequestCallback(success);
      String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
      permissionCallback = request;
      if (sdk >= Build.VERSION_CODES.M && !PermissionActivity.hasPermissions(this, Arrays.copyOf(storagePermissions, 1))) {
        String[] requested = Arrays.copyOf(storagePermissions, 1);
        if (!PermissionActivity.hasPermissions(this, Arrays.copyOf(requested, requested.length))) {
          ActivityCompat.requestPermissions(this, requested, permissionRequestCode);
          // This will be handled in onRequestPermissionsResult
        }
      } else {
        // Below Android M, or with the permission already granted, the callback is completed at
        // once without asking.
        request.onResult(Boolean.TRUE);
      }
    }
  }

  /**
   * runTask, checkPermissions and requestAllFolders lead to the storage path; runAction and
   * requestPermission lead to the camera path.
   */
  public final void runTask(Callable<Void> callback) {
    requestStorageAccess(callback);
  }

  public final void runAction(Callable<Void> callback) throws Exception {
    requestCameraAccess(callback);
  }

  public final void requestPermission(Callable<Void> callback) throws Exception {
    requestCameraAccess(callback);
  }

  public final void checkPermissions(Callable<Void> callback) {
    requestStorageAccess(callback);
  }

  public final void requestAllFolders(Callable<Void> callback) {
    requestStorageAccess(callback);
  }
}
