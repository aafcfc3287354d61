package vault.listeners;

import android.util.Pair;

import io.reactivex.observers.DisposableObserver;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.SlideShowFragment;

/**
 * Shows unhide progress for the slideshow. Each value must be a Pair of two Integers, passed to
 * updateProgress in that order.
 */
public final class SlideShowUnhideObserver extends DisposableObserver<Pair<Integer, Integer>> {
   public final SlideShowFragment fragment;

   public SlideShowUnhideObserver(SlideShowFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onComplete() {
      SlideShowFragment fragment = this.fragment;
      fragment.progressDialog
         .showSuccess(fragment.requireContext().getResources().getString(R.string.unhide), fragment.requireContext().getResources().getString(R.string.unhide));
   }

   @Override
   public void onError(Throwable e) {
      // An error only dismisses the dialog; no message is shown.
      this.fragment.progressDialog.dismiss();
   }

   @Override
   public void onNext(Pair<Integer, Integer> value) {
      // A value that is not a Pair of Integers throws ClassCastException.
      this.fragment.progressDialog.updateProgress(value.first, value.second);
   }
}
