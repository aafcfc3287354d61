/*
 * Moves files into a trash folder as an RxJava source, in the same steps as HideFilesTask but with
 * path records kept under VaultConstants.oldPathTrashDir, which RestoreFilesTask deletes after
 * putting a file back. Each file is copied to targetDir under its own name, and a (done, total)
 * pair is emitted from the helper's shared counter. Only after a successful copy is the original
 * path recorded, the source deleted and its path rescanned. The result of each delete goes to the
 * debug log.
 */
package app.util;

import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TrashFilesTask implements ObservableOnSubscribe<Pair<Integer, Integer>> {
    public final MediaFileHelper manager;
    public final List files;
    public final File targetDir;

    public TrashFilesTask(MediaFileHelper manager, ArrayList files, File targetDir) {
        this.manager = manager;
        this.files = files;
        this.targetDir = targetDir;
    }

    @Override
    public final void subscribe(final ObservableEmitter<Pair<Integer, Integer>> callback) {
        MediaFileHelper manager = this.manager;

        for (int i = 0, fileCount = this.files.size(); i < fileCount; i++) {
            // A name already present in targetDir, or repeated in the batch, is overwritten by the
            // later copy.
            File mNewFile = new File(targetDir, ((File) files.get(i)).getName());
            boolean copied = false;
            OutputStream out = null;

            try {
                InputStream in = new FileInputStream((File) files.get(i));
                try {
                    out = new FileOutputStream(mNewFile);

                    byte[] buffer = new byte[2048];
                    int read;
                    // The loop ends when read returns -1 at end of stream.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                    out.close();
                    in.close();
                    // Set only once both streams close cleanly. A throwable from opening the
                    // output, reading or writing is swallowed by the catch below.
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
            // With 2 files and progress at 0, the pairs are (1,2) then (2,2) even if the first
            // copy failed.
            manager.progress = manager.progress + 1;
            callback.onNext(new Pair<>(manager.progress, files.size()));
            // A failed copy keeps the source where it was.
            if (!copied) {
                continue;
            }


            String save_name = ((File) files.get(i)).getName();
            String save_path = ((File) files.get(i)).getAbsolutePath();

            // photo.jpg is recorded as old_path_trash/photo.jpg.txt holding its absolute path.
            String fileName = save_name + ".txt";



            try
            {
                // remember where the file came from so it can be restored later
                File recordFile = new File(VaultConstants.oldPathTrashDir, fileName);
                // An existing record is kept, so for two files of the same name the first path
                // stays.
                if (!recordFile.exists()) {
                    recordFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(recordFile);
                    OutputStreamWriter osw = new OutputStreamWriter(fos);
                    osw.write(save_path);
                    osw.close();
                }

            }   catch (IOException e) {
                e.printStackTrace();
            }

            // delete returns false if the file could not be removed. The copy in trash then exists
            // alongside the original, and the result is only logged.
            boolean IS_DELETEd = ((File) files.get(i)).delete();
            manager.scanMediaFile(((File) files.get(i)).getAbsolutePath());
            Log.d("IS_DELETEd", "moveFiles: "+IS_DELETEd);

        }

        callback.onComplete();
    }
}
