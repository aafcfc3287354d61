package com.midaza.privatephotovault.ui.note.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.data.Note;

public final class NoteFilter extends Filter {
    public final ListNoteAdapter adapter;

    public NoteFilter(ListNoteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence input) {
        // An empty query restores allNotes itself, not a copy.
        // The adapter's list changes only in publishResults, on the main thread.
        String query = input.toString();
        List<Note> visibleNotes;
        if (query.isEmpty()) {
            visibleNotes = adapter.allNotes;
        } else {
            ArrayList<Note> filteredList = new ArrayList<>();
            for (Note entry : adapter.allNotes) {
                // url matches ignoring case, but title matches the raw input with case. A null
                // url or title does not match.
                if ((entry.title != null && entry.title.toLowerCase().contains(query.toLowerCase())) ||
                    (entry.content != null && entry.content.contains(input))) {
                    filteredList.add(entry);
                }
            }
            visibleNotes = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = visibleNotes;
        return filterResults;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void publishResults(CharSequence input, FilterResults results) {
        adapter.visibleNotes = (ArrayList<Note>) results.values;
        adapter.notifyDataSetChanged();
    }
}
