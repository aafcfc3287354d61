/*
 * Camera screen that either asks for camera access straight away or first shows a tips dialog once
 * the toolbar is set up, depending on a stored "never_show" preference. openCamera records how
 * many images MediaStore holds and then starts the system still-image camera with request code 1.
 * When that request returns, a DelayedResultRunnable is posted to run 300 ms later. The lifecycle
 * overrides log their calls, and onDestroy clears the shared disposables.
 */
package com.midaza.privatephotovault.ui.privatecamera;

import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.TextView;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.BaseActivity;
import com.midaza.privatephotovault.ui.vault.dialog.TipsDialog;

import vault.listeners.CameraAccessCallable;

import tips.TipsCallback;

import app.scheduler.DelayedResultRunnable;

import app.util.PrefsHelper;

import io.reactivex.disposables.CompositeDisposable;

import observer.ObserverRegistration;

public class PrivateCameraActivity extends BaseActivity{
    public static final int DEFAULT_INT = 0;
    /**
     * Image count taken in openCamera just before the camera starts; it stays 0 until then.
     */
    public int photoCount = DEFAULT_INT;
    public DialogProgress progressDialog;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_private_camera;
    }

    @Override
    public final TextView getTitleView() {
        return null;
    }

    @Override
    public final void initToolbar() {
        super.initToolbar();

        // Defaults to false, so the tips dialog shows unless the preference was stored as true.
        boolean neverShow = PrefsHelper.getBoolean("never_show", false);
        if(neverShow){
            try {
                requestCameraAccess(new CameraAccessCallable(this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        else {
            TipsDialog tipsDialog = new TipsDialog(this);
            tipsDialog.show();
            // TipsCallback receives both this activity and the dialog it listens to.
            tipsDialog.listener = new TipsCallback(this, tipsDialog);
        }

        // Built in both branches, after the access request or the tips dialog.
        progressDialog = new DialogProgress(this, new ObserverRegistration(4, this));
    }

    public final void openCamera() {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null,MediaStore.MediaColumns.DATE_ADDED);

        // Only the row count is used; the projection and the sort order do not change it.
        photoCount = cursor.getCount();
        cursor.close();
        Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        startActivityForResult(intent,1);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1) {
            // The result code and intent are not checked, so this runs whether the user took a
            // photo or backed out.
            new Handler().postDelayed(new DelayedResultRunnable(1,this), 300);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("PrivateCameraActivity","onDestroy: ");
        // clear disposes every held subscription but leaves the container usable.
        disposables.clear();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("PrivateCameraActivity","onPause: ");
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("PrivateCameraActivity","onStart: ");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("PrivateCameraActivity","onStop: ");
    }
}
