/*
 * Orders notes by one time per note, chosen from dateUpdate and timestamp.
 */
package app.notes;

import com.midaza.privatephotovault.ui.note.NoteFragment;

import java.util.Comparator;

import app.data.Note;

/**
 * Newest first: by last update (dateUpdate), or by creation (timestamp) while dateUpdate is 0, the same
 * time the list shows.
 */
public final class NoteComparator implements Comparator<Note> {
    public final NoteFragment fragment;

    public NoteComparator(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Note first, Note second) {
        // The arguments are swapped to sort in descending order, so a note at 2000 ms comes before
        // one at 1000 ms. Long.compare avoids the overflow a subtraction could cause.
        return Long.compare(time(second), time(first));
    }

    private static long time(Note note) {
        return note.dateUpdate == 0 ? note.timestamp : note.dateUpdate;
    }
}
