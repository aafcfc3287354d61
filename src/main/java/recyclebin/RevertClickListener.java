/*
 * Collects (trash file, original path) pairs for the selected recycle-bin items. It then runs
 * RestoreFilesTask on an io thread, with results on the main thread reported to an
 * UnhideSubscriber. The original path comes from a text record in oldPathTrashDir named after the
 * trash file.
 */
package recyclebin;

import android.util.Pair;
import android.view.View;

import com.midaza.privatephotovault.ui.recycle.RecycleBinFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import app.model.FileItem;
import app.util.MediaFileHelper;
import app.util.RestoreFilesTask;
import app.util.VaultConstants;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Restore button of the recycle bin's selection toolbar: moves each selected file back to the path
 * TrashFilesTask recorded for it, with the progress dialog.
 */
public final class RevertClickListener implements View.OnClickListener {
    public final int kind;
    public final RecycleBinFragment fragment;

    public RevertClickListener(int kind, RecycleBinFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<Pair<File, File>> pairs = new ArrayList<>();
        for (FileItem item : fragment.selectedItems) {
            File file = new File(item.filePath);
            // A file without its old_path_trash record has nowhere to go back to and stays.
            String oldPath = readTrashRecord(file.getName());
            // Skipped files make the list shorter; if no file has a record, the task still runs
            // with no pairs and the dialog still shows.
            if (!oldPath.isEmpty()) {
                pairs.add(new Pair<>(file, new File(oldPath)));
            }
        }
        UnhideSubscriber subscriber = new UnhideSubscriber(fragment);
        Observable.create(new RestoreFilesTask(new MediaFileHelper(fragment.requireContext()), pairs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // The subscriber joins fragment.disposables along with the screen's other subscriptions.
        fragment.disposables.add(subscriber);
        // The dialog is shown after subscribing; main-thread results are posted, so they reach it
        // afterwards.
        fragment.progressDialog.show();
    }

    /** The original path TrashFilesTask wrote for a file of this name, or "" when there is none. */
    private static String readTrashRecord(String fileName) {
        // The record for "a.jpg" is "a.jpg.txt", and only its first line is read.
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(VaultConstants.oldPathTrashDir, fileName + ".txt")))) {
            String line = reader.readLine();
            return line == null ? "" : line;
        } catch (IOException e) {
            // A missing or unreadable record, like an empty one, gives "".
            return "";
        }
    }
}
