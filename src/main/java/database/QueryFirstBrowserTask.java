package database;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.data.SearchEngine;
import n1.j;
import p1.b_2;

public final class QueryFirstBrowserTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final j query;

    public QueryFirstBrowserTask(LocalDatabaseImpl database, j query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor _cursor = database.database.i(query);
        try {
            final int _cursorIndexOfUrl = b_2.a(_cursor, "base_url");
            final int _cursorIndexOfIcon = b_2.a(_cursor, "icon");
            final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
            final int _cursorIndexOfColor = b_2.a(_cursor, "color");
            final SearchEngine _result;
            // Only the first row is read; any further rows are ignored, and an empty result
            // returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                // The constructor takes title before icon, unlike the column order.
                _result = new SearchEngine(_tmpUrl, _tmpTitle,_tmpIcon);
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                _result.color = _tmpColor;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs in finally so the cursor is closed on every path.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.k();
    }
}
