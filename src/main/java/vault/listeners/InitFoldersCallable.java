/*
 * On first launch, creates the vault's folder tree under the hidden root and then clears the "firt
 * install" flag. Each call also sets the activity's skipCalculatorLock to false and refreshes the
 * vault view model. The refresh runs whether or not the folders were just created.
 */
package vault.listeners;

import com.midaza.privatephotovault.MainActivity;
import com.midaza.privatephotovault.ui.vault.VaultFragment;

import java.io.File;
import java.util.concurrent.Callable;

import app.util.PrefsHelper;
import app.util.VaultConstants;

public final class InitFoldersCallable implements Callable {
   public final VaultFragment fragment;

   public InitFoldersCallable(VaultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object call() {
      ((MainActivity)this.fragment.requireActivity()).skipCalculatorLock = false;
      // Creates the vault folders on the first launch only
      if (PrefsHelper.getBoolean("firt install", true)) {
         // Every folder sits directly under hiddenDir, and mkdirs also creates hiddenDir itself
         // when it is absent.
         File root = new File(VaultConstants.hiddenDir);
         File images = new File(root, "Images");
         File videos = new File(root, "Videos");
         File files = new File(root, "Files");
         File trash = new File(root, "Trash");
         File oldPath = new File(root, "old_path");
         File cover = new File(root, "Cover");
         File oldPathTrash = new File(root, "old_path_trash");
         File sort = new File(root, "Sort");
         File audios = new File(root, "Audios");
         File document = new File(root, "Document");
         // Folders that already exist are left untouched, so a partly built tree is only filled
         // in.
         if (!images.exists()) {
            images.mkdirs();
         }

         if (!videos.exists()) {
            videos.mkdirs();
         }

         if (!audios.exists()) {
            audios.mkdirs();
         }

         if (!document.exists()) {
            document.mkdirs();
         }

         if (!files.exists()) {
            files.mkdirs();
         }

         if (!trash.exists()) {
            trash.mkdirs();
         }

         if (!oldPath.exists()) {
            oldPath.mkdirs();
         }

         if (!cover.exists()) {
            cover.mkdirs();
         }

         if (!oldPathTrash.exists()) {
            oldPathTrash.mkdirs();
         }

         if (!sort.exists()) {
            sort.mkdirs();
         }

         // Once this flag is false, later calls skip the whole block, so a folder deleted
         // afterwards is not recreated here.
         PrefsHelper.saveBoolean("firt install", false);
      }

      // The refresh runs on every call, not only after first-time setup.
      this.fragment.viewModel.refresh();
      return null;
   }
}
