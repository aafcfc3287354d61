/*
 * Moves a list of files into a target folder as an RxJava source. subscribe copies each file under
 * its own name and emits a (done, total) progress pair after every file. After a successful copy
 * it writes a text record of the original absolute path under VaultConstants.oldPathDir, deletes
 * the source and asks the media scanner to rescan the old path. The counter lives on the shared
 * MediaFileHelper, which resets it when it builds this task, and onComplete follows the last file.
 */
package app.util;

import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class HideFilesTask implements ObservableOnSubscribe<Pair<Integer, Integer>> {
   public final MediaFileHelper manager;
   /**
    * Raw list whose elements are cast to File. Any other element type throws ClassCastException
    * outside the try blocks, which Observable.create turns into onError.
    */
   public final List files;
   public final File targetDir;

   public HideFilesTask(MediaFileHelper manager, List files, File targetDir) {
      this.manager = manager;
      this.files = files;
      this.targetDir = targetDir;
   }

   @Override
   public final void subscribe(final ObservableEmitter<Pair<Integer, Integer>> callback) {
      MediaFileHelper manager = this.manager;

      for (int i = 0, fileCount = this.files.size(); i < fileCount; i++) {
         // Two sources with the same name in one batch write to the same target file, so the later
         // copy overwrites the earlier one.
         File mNewFile = new File(targetDir, ((File) files.get(i)).getName());
         boolean copied = false;
         OutputStream out = null;
         try {
            InputStream in = new FileInputStream((File) files.get(i));
            try {
               out = new FileOutputStream(mNewFile);
               byte[] buffer = new byte[2048];
               int read;
               // read returns -1 at end of stream, which ends the loop, and each pass writes at
               // most 2048 bytes.
               while ((read = in.read(buffer)) > 0) {
                  out.write(buffer, 0, read);
               }
               out.close();
               in.close();
               // Set only after both streams close without error. A throwable while opening the
               // output, reading or writing lands in the catch below and leaves it false.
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

         // Failed copies are counted too. With 3 files and progress at 0, the pairs are (1,3),
         // (2,3), (3,3) whatever the copies' outcome.
         manager.progress = manager.progress + 1;
         callback.onNext(new Pair<>(manager.progress, files.size()));
         // A failed copy keeps the source where it was.
         if (!copied) {
            continue;
         }
         String save_name = ((File) this.files.get(i)).getName();
         String save_path = ((File) this.files.get(i)).getAbsolutePath();
         // photo.jpg gets the record old_path/photo.jpg.txt holding its absolute source path,
         // which MediaFileHelper.readOldPath reads back by the same name.
         String fileName = save_name + ".txt";
         try {
            // remember where the file came from so it can be unhidden later
            File recordFile = new File(VaultConstants.oldPathDir, fileName);
            // An existing record is left untouched, so for two files of the same name the first
            // recorded path wins.
            if (!recordFile.exists()) {
               recordFile.createNewFile();
               FileOutputStream fos = new FileOutputStream(recordFile);
               OutputStreamWriter osw = new OutputStreamWriter(fos);
               osw.write(save_path);
               osw.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }

         ((File) this.files.get(i)).delete();
         // The scan is sent for the path after the delete, so the media index can drop its entry.
         manager.scanMediaFile(((File) this.files.get(i)).getAbsolutePath());

      }

      callback.onComplete();
   }
}
