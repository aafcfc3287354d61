package vault.listeners;

import android.util.Pair;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.VaultFragment;

/**
 * Shows unhide progress on the vault screen. Each value must be a Pair of two Integers, passed to
 * setProgress in that order.
 */
public final class VaultUnhideObserver extends dc.a_2 {
   public final VaultFragment fragment;

   public VaultUnhideObserver(VaultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void a() {
      VaultFragment fragment = this.fragment;
      fragment.progressDialog
         .showProgress(fragment.m().getResources().getString(R.string.unhide), fragment.m().getResources().getString(R.string.unhide));
   }

   @Override
   public void onError(Throwable e) {
      // An error only dismisses the dialog.
      this.fragment.progressDialog.dismiss();
   }

   @Override
   public void c(Object value) {
      Pair pair = (Pair) value;
      this.fragment.progressDialog.setProgress((Integer) pair.first, (Integer) pair.second);
   }
}
