/*
 * Callable that reads every row of its query as a SearchEngine. LocalDatabaseImpl.getBrowsers uses
 * it as the compute function of its LiveData, so it runs again whenever the browser table changes.
 * Column indices are looked up by name once, then each row becomes one SearchEngine. The cursor is
 * closed on every path, and the pooled RoomSQLiteQuery is released only when the task is
 * finalized, so the same query can run on each recompute.
 */
package database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.SearchEngine;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class QueryBrowsersTask implements Callable<List<SearchEngine>> {
    public final LocalDatabaseImpl database;
    public final RoomSQLiteQuery query;

    public QueryBrowsersTask(LocalDatabaseImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final List<SearchEngine> call() {
        final Cursor _cursor = database.database.query(query);
        try {
            // Throws IllegalArgumentException if a column is missing, before any row is read.
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final List<SearchEngine> _result = new ArrayList<SearchEngine>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final SearchEngine _item;
                // The constructor takes url, title and icon in that order, which differs from the
                // column order; color has no constructor slot and is set afterwards.
                _item = new SearchEngine(_tmpUrl, _tmpTitle,_tmpIcon);
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                _item.color = _tmpColor;
                _result.add(_item);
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
