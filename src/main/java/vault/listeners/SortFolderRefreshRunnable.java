/*
 * Runnable that asks the sort-folder fragment's view model to refresh; its caller decides when it
 * runs.
 */
package vault.listeners;

import com.midaza.privatephotovault.ui.vault.SortFolderFragment;

public final class SortFolderRefreshRunnable implements Runnable {
   public final SortFolderFragment fragment;

   public SortFolderRefreshRunnable(SortFolderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      this.fragment.viewModel.refresh();
   }
}
