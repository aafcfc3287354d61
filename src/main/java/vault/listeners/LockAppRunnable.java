/*
 * Runnable that locks the app from a list-of-files screen.
 */
package vault.listeners;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.ui.vault.ListFileFragment;

/**
 * Locks the app through MainActivity.lockApp. The fragment's activity must be a MainActivity or
 * the cast fails.
 */
public final class LockAppRunnable implements Runnable {
   public final ListFileFragment fragment;

   public LockAppRunnable(ListFileFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * requireActivity throws IllegalStateException if the fragment is no longer attached when this
    * runs.
    */
   @Override
   public void run() {
      ((MainActivity)this.fragment.requireActivity()).lockApp();
   }
}
