package app.notes;

import com.midaza.privatephotovault.ui.note.NoteFragment;

import java.util.Comparator;

import app.data.HistoryEntry;

/**
 * Newest first: by last update (elapsed), or by creation (timestamp) while elapsed is 0, the same
 * time the list shows.
 */
public final class NoteComparator implements Comparator<HistoryEntry> {
    public final NoteFragment fragment;

    public NoteComparator(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(HistoryEntry first, HistoryEntry second) {
        return Long.compare(time(second), time(first));
    }

    private static long time(HistoryEntry note) {
        return note.elapsed == 0 ? note.timestamp : note.elapsed;
    }
}
