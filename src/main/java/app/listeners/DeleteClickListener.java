/*
 * Forwards the toolbar tap to NoteFragment.click, passing the fragment's delete button as the
 * view, so both paths share one handler. The kind argument is discarded.
 */
package app.listeners;

import android.view.View;

import com.midaza.privatephotovault.ui.note.NoteFragment;

/**
 * Delete item of the note selection toolbar (kind 1, the only kind): the same confirm dialog as
 * the delete button.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final NoteFragment fragment;

    public DeleteClickListener(int kind, NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.click(fragment.mFloatButtonDelete);
    }
}
