package vault.listeners;

import android.util.Pair;

import io.reactivex.observers.DisposableObserver;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.VaultFragment;

/**
 * Shows unhide progress on the vault screen. Each value must be a Pair of two Integers, passed to
 * updateProgress in that order.
 */
public final class VaultUnhideObserver extends DisposableObserver<Pair<Integer, Integer>> {
   public final VaultFragment fragment;

   public VaultUnhideObserver(VaultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onComplete() {
      VaultFragment fragment = this.fragment;
      fragment.progressDialog
         .showSuccess(fragment.requireContext().getResources().getString(R.string.unhide), fragment.requireContext().getResources().getString(R.string.unhide));
   }

   @Override
   public void onError(Throwable e) {
      // An error only dismisses the dialog.
      this.fragment.progressDialog.dismiss();
   }

   @Override
   public void onNext(Pair<Integer, Integer> value) {
      this.fragment.progressDialog.updateProgress(value.first, value.second);
   }
}
