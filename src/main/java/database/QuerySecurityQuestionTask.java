package database;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.data.Bookmark;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class QuerySecurityQuestionTask implements Callable<Bookmark> {
    public final LocalDatabaseImpl database;
    public final RoomSQLiteQuery query;

    public QuerySecurityQuestionTask(LocalDatabaseImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Bookmark call() {
        final Cursor _cursor = database.database.query(query);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCustomQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "customquestion");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final Bookmark _result;
            // Only the first row is read; no rows returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpQuestion;
                _tmpQuestion = _cursor.getInt(_cursorIndexOfQuestion);
                final String _tmpCustomQuestion;
                _tmpCustomQuestion = _cursor.getString(_cursorIndexOfCustomQuestion);
                final String _tmpAnswer;
                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                // question, customquestion and answer go to the constructor in that order.
                // SecurityQuestionInsertionAdapter binds id, title and url to those columns, so
                // keep both in step.
                _result = new Bookmark(_tmpQuestion,_tmpCustomQuestion,_tmpAnswer);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfId);
                // The "id" column lands in priority, mirroring the insertion adapter.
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
        query.release();
    }
}
