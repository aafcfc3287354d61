package vault.listeners;

import android.os.Handler;
import android.util.Pair;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.dialog.CreateFolderDialog;

import java.io.File;

import app.events.PreferenceHelper;
import app.util.MediaFileHelper;
import app.util.VaultConstants;
import helpers.FileUtils;

/**
 * Renames the selected file in the detail list to folderName followed by names.second, keeping
 * the cover and the old-path record in step.
 */
public final class FolderRenameListener implements CreateFolderDialog.FolderParams.FolderListener {
   public final DetailVaultFragment fragment;
   public final Pair names;

   public FolderRenameListener(DetailVaultFragment fragment, Pair names) {
      this.fragment = fragment;
      this.names = names;
   }

   @Override
   public void onFolderCancelled(CreateFolderDialog createFolderDialog) {
      createFolderDialog.dismiss();
   }

   @Override
   public void onFolderConfirmed(CreateFolderDialog createFolderDialog, String folderName) {
      DetailVaultFragment fragment = this.fragment;
      // The first selected item is renamed.
      File source = new File(fragment.fileAdapter.selected.get(0).filePath);
      Pair names = this.names;
      // The new name joins folderName and names.second in the same parent folder. For example,
      // "trip" and "_1" give "trip_1".
      File renamed = new File(source.getParentFile(), PreferenceHelper.builderOf(folderName).append((String) names.second).toString());
      // An existing target stops the rename and only shows the file_exists message.
      if (!renamed.exists()) {
         // The cover is compared before renaming, while the item still holds the old path.
         if (fragment.fileAdapter.selected.get(0).filePath.equals(MediaFileHelper.readCoverText(fragment.getCurrentAlbum().path))) {
            MediaFileHelper.writeCoverText(fragment.getCurrentAlbum().path, renamed.getAbsolutePath());
         }

         source.renameTo(renamed);
         // The stored original-path record is renamed along with the file
         String oldPathDir = VaultConstants.oldPathDir;
         new File(oldPathDir, FileUtils.appendWithSuffix(new StringBuilder(), fragment.fileAdapter.selected.get(0).fileName, ".txt"))
            .renameTo(new File(oldPathDir, PreferenceHelper.builderOf(folderName).append((String) names.second).append(".txt").toString()));
         // The selection is cleared and the dialog closed before the reload is scheduled.
         fragment.clearSelection();
         // After the dialog closes, the list reloads 400 ms later through a Handler on the current
         // thread's Looper.
         createFolderDialog.dismiss();
         (new Handler())
            .postDelayed(
               new FolderRenameRefreshRunnable(this), 400L
            );
      } else {
         fragment.showToast(fragment.requireContext().getResources().getString(R.string.file_exists));
      }
   }
}
