/*
 * Copies trashed files back to their destinations as an RxJava source. Each list element is a Pair
 * whose first is the file in the trash and whose second is the destination. After each element, a
 * (done, total) pair is emitted from the shared MediaFileHelper counter. A successful copy is
 * followed by deleting the trashed file and its record under oldPathTrashDir and rescanning both
 * paths, and onComplete follows the last element.
 */
package app.util;

import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RestoreFilesTask implements ObservableOnSubscribe<Pair<Integer, Integer>> {
   public final MediaFileHelper manager;
   /**
    * Raw list of Pair elements whose first and second are cast to File, so any other element type
    * throws ClassCastException.
    */
   public final List pairs;

   public RestoreFilesTask(MediaFileHelper manager, ArrayList pairs) {
      this.manager = manager;
      this.pairs = pairs;
   }


   @Override
   public final void subscribe(final ObservableEmitter<Pair<Integer, Integer>> callback) {
      MediaFileHelper manager = this.manager;
      int i = 0;

      for (int count = this.pairs.size(); i < count; i++) {
         File parent = ((File) ((Pair) this.pairs.get(i)).second).getParentFile();
         if (!parent.exists()) {
            // Every missing level is created, as the original folder and its parents may be gone.
            parent.mkdirs();
         }
         InputStream in;
         boolean copied = false;
         OutputStream out = null;

         try {
            in = new FileInputStream((File) ((Pair) this.pairs.get(i)).first);
            try {
               // An existing file at the destination is truncated and replaced by the copy.
               out = new FileOutputStream((File) ((Pair) this.pairs.get(i)).second);
               byte[] buffer = new byte[2048];
               int read;
               while ((read = in.read(buffer)) > 0) {
                  out.write(buffer, 0, read);
               }
               out.close();
               in.close();
               copied = true;
            } catch (Throwable throwable) {
               in.close();
               if (out != null) {
                  out.close();
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Counted whether or not the copy worked, and not reset in this class, so counting starts
         // from the helper's current value.
         this.manager.progress = this.manager.progress + 1;
         callback.onNext(new Pair<>(this.manager.progress, this.pairs.size()));
         // A failed copy keeps the file in the trash.
         if (!copied) {
            continue;
         }

         ((File) ((Pair) this.pairs.get(i)).first).delete();

         // The record is found by the destination's name. Restoring to /x/photo.jpg deletes
         // old_path_trash/photo.jpg.txt, which matches TrashFilesTask's naming when the name is
         // unchanged.
         File oldPath = new File(VaultConstants.oldPathTrashDir, ((File) ((Pair) this.pairs.get(i)).second).getName()+ ".txt");
         oldPath.delete();
         this.manager.scanMediaFile(((File) ((Pair) this.pairs.get(i)).first).getAbsolutePath());
         this.manager.scanMediaFile(((File) ((Pair) this.pairs.get(i)).second).getAbsolutePath());
      }
      callback.onComplete();
   }

}
