/*
 * Keeps only the fragment; the kind argument is dropped. Selection is switched off first and
 * search on second, each through the fragment's own setter.
 */
package app.listeners;

import android.view.View;

import com.midaza.privatephotovault.ui.note.NoteFragment;

/**
 * Search item of the note selection toolbar (kind 1, the only kind): leaves selection, so search
 * and selection never overlap, and opens search.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final NoteFragment fragment;

    public SearchClickListener(int kind, NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setSelectionMode(false);
        fragment.setSearchMode(true);
    }
}
