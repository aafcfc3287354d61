/*
 * Shared callback in which kind picks the target type and each method casts target to it.
 * onChanged feeds a list to the notes screen or the folder screen. accept publishes a trash list
 * into the view model. onResult reloads a folder after a photo was taken into it.
 */
package observer;

import androidx.lifecycle.Observer;

import app.model.FileItem;

import com.midaza.privatephotovault.dialog.DialogProgress;
import com.midaza.privatephotovault.ui.note.NoteFragment;
import com.midaza.privatephotovault.ui.vault.DetailVaultFragment;
import com.midaza.privatephotovault.ui.vault.SortFolderFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import recyclebin.RecycleBinViewModel;

/**
 * Shared callback; kind selects the body and target must be the type that kind casts to.
 * 1: notes list; 2: trash list; 3: progress dialog of a photo taken into a folder; 4: folders to
 * sort.
 */
public final class ProgressListener implements Observer, Consumer, DialogProgress.OnResultListener {
    public final int kind;
    public final Object target;

    public ProgressListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1:
                // This handles kind 1; every other kind, such as 4, falls to the folder list.
                NoteFragment.updateNotes((NoteFragment) target, (List) value);
                break;
            default:
                SortFolderFragment.setFolders((SortFolderFragment) target, (List) value);
                break;
        }
    }

    /**
     * Consumer for the trash Single's result; setValue requires the main thread, so the source
     * must be observed there.
     */
    @Override
    public final void accept(Object value) {
        ((RecycleBinViewModel) target).itemsLiveData.setValue((List<FileItem>) value);
    }

    @Override
    public final void onResult(boolean value) {
        DetailVaultFragment fragment = (DetailVaultFragment) target;
        // A false result leaves the folder as it is; only true reloads it.
        if (value) {
            fragment.viewModel.reload();
        }
    }
}
