package vault.listeners;

import android.util.Pair;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.AllFileFragment;

/**
 * Shows move progress on the all-files screen. Each value must be a Pair of two Integers, passed
 * to setProgress in that order.
 */
public final class AllFileMoveObserver extends dc.a_2 {
   public final AllFileFragment fragment;

   public AllFileMoveObserver(AllFileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void a() {
      AllFileFragment fragment = this.fragment;
      fragment.progressDialog
         .showProgress(fragment.m().getResources().getString(R.string.move), fragment.m().getResources().getString(R.string.move));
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
