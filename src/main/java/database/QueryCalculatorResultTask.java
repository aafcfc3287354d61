package database;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.data.Category;
import n1.j;
import p1.b_2;

public final class QueryCalculatorResultTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final j query;

    public QueryCalculatorResultTask(LocalDatabaseImpl database, j query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor _cursor = database.database.i(query);
        try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfResult = b_2.a(_cursor, "result");
            final Category _result;
            // Only the first row is read; no rows returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfResult);
                _result = new Category(_tmpName);
                final int _tmpPriority;
                // The "id" column lands in priority, matching CalculatorResultInsertionAdapter,
                // which binds priority to id.
                _tmpPriority = _cursor.getInt(_cursorIndexOfId);
                _result.priority = _tmpPriority;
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
        query.k();
    }
}
