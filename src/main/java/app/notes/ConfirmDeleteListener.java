/*
 * Runs on dialog confirm, turning selected adapter positions into note ids. It deletes those notes
 * through the view model's local database on the IO scheduler, keeping the subscription in the
 * fragment's disposables.
 */
package app.notes;

import com.midaza.privatephotovault.ui.note.NoteFragment;
import com.midaza.privatephotovault.ui.vault.dialog.NewConfirmDeleteDialog;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Confirm of the delete-notes dialog. selectedItems holds adapter positions, so each is mapped to
 * the noteId (timestamp) of the visible note at that position before the delete; then selection
 * mode ends.
 */
public final class ConfirmDeleteListener implements NewConfirmDeleteDialog.ConfirmParams.ConfirmListener {
    public final NoteFragment fragment;

    public ConfirmDeleteListener(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        ArrayList<Long> noteIds = new ArrayList<>();
        // Positions must be read now, before setSelectionMode(false) runs below.
        for (int position : fragment.selectedItems) {
            // For example, selected positions 0 and 2 give the timestamps of visibleNotes entries
            // 0 and 2.
            noteIds.add(fragment.adapter.visibleNotes.get(position).timestamp);
        }
        // The delete runs on the IO scheduler and completes on the main thread, where nothing
        // further happens.
        fragment.disposables.add(fragment.viewModel.repository.localDatabase.deleteNotes(noteIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }));
        // Runs right after subscribing, so selection ends without waiting for the delete to
        // finish.
        fragment.setSelectionMode(false);
    }

    @Override
    public void onCancel() {
    }
}
