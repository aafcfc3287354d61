/*
 * FolderRenameListener posts this 400 ms after a rename to reload the detail fragment's files.
 */
package vault.listeners;

public final class FolderRenameRefreshRunnable implements Runnable {
   public final FolderRenameListener outer;

   public FolderRenameRefreshRunnable(FolderRenameListener outer) {
      this.outer = outer;
   }

   @Override
   public void run() {
      this.outer.fragment.viewModel.loadFiles();
   }
}
