/*
 * Drives the fragment's progress dialog during an unhide run. Each Pair's first and second values
 * go to updateProgress, an error dismisses the dialog, and completion shows success.
 */
package recyclebin;

import android.util.Pair;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;

import io.reactivex.observers.DisposableObserver;

public final class UnhideSubscriber extends DisposableObserver<Pair<Integer, Integer>> {

    @Override
    public final void onError(Throwable e) {
        this.fragment.progressDialog.dismiss();
    }

    public final RecycleBinFragment fragment;

    @Override
    public final void onNext(Pair<Integer, Integer> progress) {
        this.fragment.progressDialog.updateProgress(progress.first, progress.second);
    }

    public UnhideSubscriber(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        // The same unhide string is passed as both arguments.
        this.fragment.progressDialog.showSuccess(this.fragment.requireContext().getResources().getString(R.string.unhide), this.fragment.requireContext().getResources().getString(R.string.unhide));
    }
}
