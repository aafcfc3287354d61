/*
 * RxJava observer for an import stream of (done, total) pairs. Each pair updates MainActivity's
 * progress dialog. Completion shows success with the hide string and the current folder's path,
 * and an error only closes the dialog.
 */
package callbacks;

import android.util.Pair;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.R;

import io.reactivex.observers.DisposableObserver;

/** Shows the progress of moving picked images into the current vault folder. */
public final class ImportCallback extends DisposableObserver<Pair<Integer, Integer>> {

    public final MainActivity activity;

    public ImportCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Pair<Integer, Integer> progress) {
        // first is the count done and second the total, e.g. (3, 10) after three of ten images.
        activity.progressDialog.updateProgress(progress.first, progress.second);
    }

    @Override
    public void onError(Throwable e) {
        // An error only dismisses the dialog.
        activity.progressDialog.dismiss();
    }

    @Override
    public void onComplete() {
        String hide = activity.getString(R.string.hide);
        // currentFolder is read at completion, not at start, so it must still be set then.
        activity.progressDialog.showSuccess(hide, activity.currentFolder.path);
    }
}
