package vault.listeners;

import android.view.View;

import com.midaza.privatephotovault.ui.vault.VaultFragment;

/**
 * Despite the name, a click only opens the store page through VaultFragment.rateApp.
 */
public final class VaultHideClickListener implements View.OnClickListener {
   public final VaultFragment fragment;

   public VaultHideClickListener(VaultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      VaultFragment.rateApp(this.fragment);
   }
}
