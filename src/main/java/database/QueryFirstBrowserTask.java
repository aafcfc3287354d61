/*
 * Callable behind LocalDatabaseImpl.getBrowser that maps the first row of its query to a
 * SearchEngine. It returns null if there is no row, so the wrapping Maybe completes empty. Columns
 * are looked up by name, the cursor is closed in every case, and the query goes back to Room's
 * pool when the task is finalized.
 */
package database;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.data.SearchEngine;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class QueryFirstBrowserTask implements Callable<SearchEngine> {
    public final LocalDatabaseImpl database;
    public final RoomSQLiteQuery query;

    public QueryFirstBrowserTask(LocalDatabaseImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final SearchEngine call() {
        final Cursor _cursor = database.database.query(query);
        try {
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final SearchEngine _result;
            // Any rows after the first are ignored; getBrowser's query filters on base_url.
            if (_cursor.moveToFirst()) {
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                // The arguments are url, title and icon, which is not the column order; color is
                // set after construction.
                _result = new SearchEngine(_tmpUrl, _tmpTitle,_tmpIcon);
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                _result.color = _tmpColor;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
