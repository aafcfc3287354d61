/*
 * Each of the three entry points casts owner and payload to different types. The Single subscriber
 * turns a File array into sorted FileItems using MediaRepository's context. execute loads an event
 * batch for a transport context from UploadCoordinator's store. The Observable subscriber moves
 * files pair by pair through MediaFileHelper. The instance must be built with the owner and
 * payload types the triggered method expects.
 */
package app.scheduler;

import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.model.FileItem;
import repository.MediaRepository;
import app.util.MediaFileHelper;
import app.util.SortUtils;
import app.util.VaultConstants;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FileOperationHandler implements SynchronizationGuard.CriticalSection, SingleOnSubscribe, ObservableOnSubscribe {
    public final Object owner;
    public final Object payload;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        MediaRepository provider = (MediaRepository) owner;
        File[] files = (File[]) payload;
        ArrayList items = new ArrayList();
        int length = files.length;
        // Walks the array from last to first; the order doesn't matter because sortItems reorders
        // afterwards. An empty array emits an empty list.
        while (--length >= 0) {
            FileItem item = new FileItem();
            item.filePath = files[length].getAbsolutePath();
            item.size = files[length].length();
            item.fileName = files[length].getName();
            item.thumbPath = MediaFileHelper.getVideoDuration(provider.context, files[length]);
            item.mimeType = MediaFileHelper.getMimeType(files[length].getAbsolutePath());
            item.iconResId = item.getIconResource();
            item.dateModified = files[length].lastModified();
            item.fileName = files[length].getName();
            items.add(item);
        }
        SortUtils.sortItems(items);
        emitter.onSuccess(items);
    }

    public Object execute() {
        UploadCoordinator coordinator = (UploadCoordinator) owner;
        TransportContext request = (TransportContext) payload;
        return coordinator.eventStore.loadBatch(request);
    }

    // Copies each (source, destination) pair, reports progress, then removes the copied source and its record.
    public void subscribe(ObservableEmitter callback) {
        MediaFileHelper helper = (MediaFileHelper) owner;
        List<Pair<File, File>> pairs = (List) payload;

        // helper.progress is not reset here, so it continues from its current value. Starting from
        // 0 with 3 pairs, the emitted values are (1,3), (2,3) and (3,3).
        for(int i = 0; i < pairs.size(); ++i) {
            File destination = (File)((Pair)pairs.get(i)).second;
            File parentFile = destination.getParentFile();
            // The result of mkdirs is ignored; if the folder can't be made, opening the output
            // stream throws, and the outer catch logs it.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            boolean copied = false;
            FileOutputStream output = null;
            try {
                FileInputStream input = new FileInputStream((File)((Pair)pairs.get(i)).first);

                try {
                    output = new FileOutputStream(destination);
                    byte[] buffer = new byte[2048];

                    int read;
                    while((read = input.read(buffer)) > 0) {
                        output.write(buffer, 0, read);
                    }

                    output.close();
                    input.close();
                    // copied becomes true only after both streams have closed without error.
                    copied = true;
                } catch (Throwable e) {
                   input.close();
                   if (output != null) {
                      output.close();
                   }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Progress counts each pair whether or not its copy succeeded, so the count always
            // reaches the total.
            ++helper.progress;
            callback.onNext(new Pair(helper.progress, pairs.size()));
            // A failed copy keeps the vault copy and its record.
            if (!copied) {
                continue;
            }
            ((File)((Pair)pairs.get(i)).first).delete();
            (new File(VaultConstants.oldPathDir, ((File)((Pair)pairs.get(i)).second).getName() + ".txt")).delete();
            // After a successful copy, the source and its .txt record named after the destination
            // are deleted, then the helper scans both paths.
            helper.scanMediaFile(((File)((Pair)pairs.get(i)).first).getAbsolutePath());
            helper.scanMediaFile(((File)((Pair)pairs.get(i)).second).getAbsolutePath());
        }

        // Completes after all pairs even if some copies failed; this method never calls onError.
        callback.onComplete();
    }

    public FileOperationHandler(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
