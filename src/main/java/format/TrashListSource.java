/*
 * Serves two callers with one object. As a DialogProgress result listener it ignores the result.
 * As an RxJava Single source it scans the Trash folder and emits one FileItem per entry. The scan
 * runs on whatever thread subscribes and always succeeds, emitting a list that may be empty.
 */
package format;

import app.model.FileItem;
import app.util.MediaFileHelper;
import app.util.VaultConstants;

import com.midaza.privatephotovault.dialog.DialogProgress;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.ArrayList;

/**
 * Shared callback: as a progress listener it does nothing (MainActivity's import dialog); as a
 * single source it lists the files in the Trash folder.
 */
public final class TrashListSource implements DialogProgress.OnResultListener, SingleOnSubscribe {

    @Override
    public final void onResult(boolean value) {
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ArrayList<FileItem> items = new ArrayList<>();
        // listFiles also returns subfolders, which become items too, in no guaranteed order.
        File[] files = new File(VaultConstants.trashDir).listFiles();
        // A missing or unreadable Trash folder gives an empty list.
        if (files != null) {
            for (File file : files) {
                FileItem item = new FileItem();
                item.filePath = file.getAbsolutePath();
                item.fileName = file.getName();
                item.size = file.length();
                item.dateModified = file.lastModified();
                item.mimeType = MediaFileHelper.getMimeType(file.getAbsolutePath());
                // The icon is taken from the item only after its other fields are set.
                item.iconResId = item.getIconResource();
                items.add(item);
            }
        }
        emitter.onSuccess(items);
    }
}
