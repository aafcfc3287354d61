/*
 * Callable that LocalDatabaseImpl.getNotes hands to the invalidation tracker, so it runs again
 * each time the notes table changes. It returns every row of its query as a Note, in the order the
 * query gives them, which in getNotes is noteId descending. Column indices are found by name once.
 * Each row then builds a Note from title and content and sets its timestamp and dateUpdate from
 * noteId and date_update.
 */
package database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.Note;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class QueryNotesTask implements Callable<List<Note>> {
    public final LocalDatabaseImpl database;
    public final RoomSQLiteQuery query;

    public QueryNotesTask(LocalDatabaseImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final List<Note> call() {
        final Cursor _cursor = database.database.query(query);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_update");
            // Sized from the row count so the list does not need to grow; an empty table gives an
            // empty list, not null.
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // _tmpUrl holds the title column and _tmpTitle holds the content column.
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfContent);
                final Note _item;
                // title and content go to the constructor, noteId to timestamp and date_update to
                // dateUpdate. NoteInsertionAdapter binds the same pairs in reverse, so change both
                // together.
                _item = new Note(_tmpUrl,_tmpTitle);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.timestamp = _tmpId;
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfDateUpdate);
                _item.dateUpdate = _tmpTimestamp;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed even if a column lookup throws; the query itself stays unreleased until
            // finalize, so the LiveData can run it again.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
