/*
 * Keeps only the fragment; the kind argument is dropped. Any tap goes straight to
 * setSelectionMode(false), whichever view was clicked.
 */
package app.notes;

import android.view.View;

import com.midaza.privatephotovault.ui.note.NoteFragment;

/**
 * Navigation icon of the note selection toolbar (kind 0, the only kind): leaves selection mode.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final NoteFragment fragment;

    public NavigationClickListener(NoteFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setSelectionMode(false);
    }
}
