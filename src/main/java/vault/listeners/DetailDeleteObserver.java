package vault.listeners;

import android.util.Pair;

import io.reactivex.observers.DisposableObserver;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;

/**
 * Shows delete progress on the detail screen. Each value must be a Pair of two Integers, passed to
 * updateProgress in that order.
 */
public final class DetailDeleteObserver extends DisposableObserver<Pair<Integer, Integer>> {
   public final DetailVaultFragment fragment;

   public DetailDeleteObserver(DetailVaultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onComplete() {
      DetailVaultFragment fragment = this.fragment;
      fragment.progressDialog
         .showSuccess(fragment.requireContext().getResources().getString(R.string.delete), fragment.requireContext().getResources().getString(R.string.delete));
   }

   @Override
   public void onError(Throwable e) {
      // An error only dismisses the dialog; no message is shown.
      this.fragment.progressDialog.dismiss();
   }

   @Override
   public void onNext(Pair<Integer, Integer> value) {
      this.fragment.progressDialog.updateProgress(value.first, value.second);
   }
}
