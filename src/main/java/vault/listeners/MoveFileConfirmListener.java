/*
 * Handles the move-file dialog for one album on the vault screen. Cancel only closes the dialog.
 * Confirm moves every entry of the album folder into the folder picked in the dialog. First it
 * clears the album cover if the cover names one of those entries. Then it runs the helper's move
 * task on the io scheduler and reports progress through a VaultMoveObserver.
 */
package vault.listeners;

import android.util.Pair;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.ui.vault.VaultFragment;
import com.midaza.privatephotovault.ui.vault.dialog.MoveFileDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.MediaFileHelper;
import app.util.VaultConstants;
import app.model.Album;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class MoveFileConfirmListener implements MoveFileDialog.MoveFileListener {
   public final VaultFragment fragment;
   public final MoveFileDialog dialog;
   public final Album album;

   public MoveFileConfirmListener(VaultFragment fragment, MoveFileDialog dialog, Album album) {
      this.fragment = fragment;
      this.dialog = dialog;
      this.album = album;
   }

   @Override
   public void onCancel() {
      this.dialog.dismiss();
   }

   @Override
   public void onConfirm() {
      VaultFragment fragment = this.fragment;
      MediaFileHelper helper = new MediaFileHelper(fragment.requireContext());
      String hiddenDir = VaultConstants.hiddenDir;
      MoveFileDialog dialog = this.dialog;
      // The destination and the album folder are both built under hiddenDir from the relative
      // names held by the dialog and the album.
      File destination = new File(hiddenDir, dialog.getSelectedPath());
      // Stays empty when the album folder does not exist, so the move task then gets an empty
      // list.
      List files = new ArrayList<>();
      Album album = this.album;
      File albumDir = new File(hiddenDir, album.path);
      // Nothing picked, or the album itself picked: a move into itself would destroy its files.
      if (dialog.getSelectedPath().isEmpty() || destination.equals(albumDir)) {
         fragment.showToast(fragment.getString(R.string.please_chosse_one));
         return;
      }
      if (albumDir.exists()) {
         // listFiles returns every entry directly in the folder, subfolders included, in no set
         // order.
         files = Arrays.asList(albumDir.listFiles());
      }

      // The album cover is cleared when it points at one of the moved files
      for (int i = 0; i < files.size(); i++) {
         // The cover text is read again on each pass. For example, if the cover names a.jpg among
         // a.jpg and b.jpg, it becomes "" at a.jpg and b.jpg no longer matches.
         if (((File)files.get(i)).getAbsolutePath().equals(MediaFileHelper.readCoverText(album.path))) {
            MediaFileHelper.writeCoverText(album.path, "");
         }
      }

      CompositeDisposable disposables = fragment.disposables;
      // The task emits Pair progress values; the work runs on io and the callbacks run on the main
      // thread, where the observer updates the dialog.
      Observable<Pair<Integer, Integer>> moveTask = helper.createMoveTask(files, destination).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      VaultMoveObserver observer = new VaultMoveObserver(fragment);
      // subscribe(Observer) returns nothing, so the observer itself is added to the fragment's
      // disposables to allow cancelling the move.
      moveTask.subscribe(observer);
      disposables.add(observer);
      fragment.progressDialog.show();
      // Reached only past the check above; the early return leaves the dialog open for another
      // choice.
      dialog.dismiss();
   }
}
