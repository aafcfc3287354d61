/*
 * Callable behind LocalDatabaseImpl.getQuestion that reads the first row of its query into a
 * Question. It returns null when the table is empty, so the wrapping Maybe completes without a
 * value. The question column is read as an int, customquestion and answer as strings, and id is
 * set after construction. The cursor is closed on every path, and the pooled query is released
 * when the task is finalized.
 */
package database;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.data.Question;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class QuerySecurityQuestionTask implements Callable<Question> {
    public final LocalDatabaseImpl database;
    public final RoomSQLiteQuery query;

    public QuerySecurityQuestionTask(LocalDatabaseImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Question call() {
        final Cursor _cursor = database.database.query(query);
        try {
            // All four lookups run before the row check, so a missing column throws even when the
            // table is empty.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCustomQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "customquestion");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final Question _result;
            // Only the first row is used and any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpQuestion;
                _tmpQuestion = _cursor.getInt(_cursorIndexOfQuestion);
                final String _tmpCustomQuestion;
                _tmpCustomQuestion = _cursor.getString(_cursorIndexOfCustomQuestion);
                final String _tmpAnswer;
                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                // question, customquestion and answer go to the constructor in that order.
                // SecurityQuestionInsertionAdapter binds question, customQuestion and answer to those columns, so
                // keep both in step.
                _result = new Question(_tmpQuestion,_tmpCustomQuestion,_tmpAnswer);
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
        query.release();
    }
}
