package listeners;

import android.util.Pair;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.SlideShowFragment;

import io.reactivex.observers.DisposableObserver;

/**
 * Shows the progress of moving the shown slide to the recycle bin.
 */
public final class ScreenOffOptions extends DisposableObserver<Pair<Integer, Integer>> {
    public final SlideShowFragment fragment;

    public ScreenOffOptions(SlideShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Pair<Integer, Integer> value) {
        fragment.progressDialog.updateProgress(value.first, value.second);
    }

    @Override
    public void onComplete() {
        String delete = fragment.getString(R.string.delete);
        fragment.progressDialog.showSuccess(delete, delete);
    }

    @Override
    public void onError(Throwable e) {
        // An error only dismisses the dialog.
        fragment.progressDialog.dismiss();
    }
}
