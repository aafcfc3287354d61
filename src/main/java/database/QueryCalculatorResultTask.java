/*
 * Callable behind LocalDatabaseImpl.getPassword that reads the first row of its query into a
 * Password. It returns null when there is no row, which makes the wrapping Maybe complete empty.
 * The result column becomes the pin, and id is set after construction.
 */
package database;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.data.Password;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class QueryCalculatorResultTask implements Callable<Password> {
    public final LocalDatabaseImpl database;
    public final RoomSQLiteQuery query;

    public QueryCalculatorResultTask(LocalDatabaseImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Password call() {
        final Cursor _cursor = database.database.query(query);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final Password _result;
            // Only the first row is read and any others are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpPin;
                _tmpPin = _cursor.getString(_cursorIndexOfResult);
                _result = new Password(_tmpPin);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.id = _tmpId;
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
        // Runs at finalization rather than after call, so the query stays usable for every call
        // made on this task.
        query.release();
    }
}
