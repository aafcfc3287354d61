/*
 * Click listener that ignores the clicked view and passes its fragment to the static
 * VaultFragment.rateApp, exactly as the five-star listener does.
 */
package vault.listeners;

import android.view.View;

import com.midaza.privatephotovault.ui.vault.VaultFragment;

/**
 * A click opens the store page through VaultFragment.rateApp.
 */
public final class FourStarRateClickListener implements View.OnClickListener {
   public final VaultFragment fragment;

   public FourStarRateClickListener(VaultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      VaultFragment.rateApp(this.fragment);
   }
}
