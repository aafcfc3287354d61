/*
 * When called, navigates from the detail screen to the all-folder destination with args; the
 * result is always null.
 */
package vault.listeners;

import android.os.Bundle;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;

import java.util.concurrent.Callable;

public final class NavigateToAllFolderCallable implements Callable {
   public final DetailVaultFragment fragment;
   public final Bundle args;

   public NavigateToAllFolderCallable(DetailVaultFragment fragment, Bundle args) {
      this.fragment = fragment;
      this.args = args;
   }

   @Override
   public Object call() {
      this.fragment.navigate(R.id.action_detailVaultFragment_to_all_folder, this.args);
      return null;
   }
}
