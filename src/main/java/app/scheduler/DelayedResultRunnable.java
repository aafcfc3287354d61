/*
 * Moves photos that were added to the MediaStore into the vault. run reads images sorted by date
 * added, starting at activity.photoCount, then either finishes the activity or shows its progress
 * dialog. In the second case it hands the files to MediaFileHelper's move task, whose progress,
 * error and completion drive the dialog on the main thread.
 */
package app.scheduler;

import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Pair;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.privatecamera.PrivateCameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.MediaFileHelper;
import app.util.VaultConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs after the private camera returns (kind 1, the only one used): the images added to the
 * MediaStore since PrivateCameraActivity counted them are moved into the vault's Images folder,
 * with progress. With no new image the activity just finishes.
 */
public final class DelayedResultRunnable implements Runnable {
    public final int kind;
    public final PrivateCameraActivity activity;

    public DelayedResultRunnable(int kind, PrivateCameraActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This local copy is the one the anonymous observer below captures.
        PrivateCameraActivity activity = this.activity;
        // Same query and order as openCamera, so the new shots are the rows past photoCount.
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
        // A null cursor is treated the same as no new rows.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.MediaColumns.DATE_ADDED);
        List<File> files = new ArrayList<>();
        if (cursor != null) {
            // For example, photoCount 10 with 12 rows reads positions 10 and 11. With 10 or fewer
            // rows moveToPosition fails and nothing is collected.
            if (cursor.moveToPosition(activity.photoCount)) {
                do {
                    // Column 0 is DATA, the file's path on disk.
                    files.add(new File(cursor.getString(0)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        if (files.isEmpty()) {
            activity.finish();
            return;
        }
        // The destination is the Images folder inside VaultConstants.hiddenDir.
        File target = new File(VaultConstants.hiddenDir, "Images");
        // Shown before subscribing, so the dialog is already visible when the first onNext
        // arrives.
        activity.progressDialog.show();
        DisposableObserver<Pair<Integer, Integer>> observer = new DisposableObserver<Pair<Integer, Integer>>() {
            @Override
            public void onNext(Pair<Integer, Integer> progress) {
                // progress.first and progress.second are passed through unchanged.
                activity.progressDialog.updateProgress(progress.first, progress.second);
            }

            @Override
            public void onError(Throwable e) {
                // On error the dialog is dismissed, but the activity stays open.
                activity.progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
                // The success text uses the R.string.hide label and the target folder name,
                // "Images".
                activity.progressDialog.showSuccess(activity.getString(R.string.hide), target.getName());
            }
        };
        // The move runs on the IO scheduler, and callbacks come back on the main thread because
        // they touch the dialog.
        new MediaFileHelper(activity).createMoveTask(files, target)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Added to the activity's disposables, so the running move can be disposed along with
        // them.
        activity.disposables.add(observer);
    }
}
