/*
 * Click handler that leaves selection mode on the all-files screen by writing to the fragment view
 * model's selectionMode, which the screen reacts to.
 */
package vault.listeners;

import android.view.View;

import com.midaza.privatephotovault.ui.vault.AllFileFragment;

/**
 * Every click sets selectionMode to false, never to true.
 */
public final class AllFileClickListener implements View.OnClickListener {
   public final AllFileFragment fragment;

   public AllFileClickListener(AllFileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      this.fragment.viewModel.selectionMode.setValue(Boolean.FALSE);
   }
}
