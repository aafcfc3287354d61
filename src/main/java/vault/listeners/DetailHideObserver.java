package vault.listeners;

import android.util.Pair;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;

/**
 * Shows hide progress on the detail screen. Each value must be a Pair of two Integers, passed to
 * setProgress in that order.
 */
public final class DetailHideObserver extends dc.a_2 {
   public final DetailVaultFragment fragment;

   public DetailHideObserver(DetailVaultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void a() {
      DetailVaultFragment fragment = this.fragment;
      fragment.progressDialog
         .showProgress(fragment.m().getResources().getString(R.string.hide), fragment.m().getResources().getString(R.string.hide));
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
