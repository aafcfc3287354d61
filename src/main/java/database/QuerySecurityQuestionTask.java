package database;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.data.Bookmark;
import n1.j;
import p1.b_2;

public final class QuerySecurityQuestionTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final j query;

    public QuerySecurityQuestionTask(LocalDatabaseImpl database, j query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor _cursor = database.database.i(query);
        try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfQuestion = b_2.a(_cursor, "question");
            final int _cursorIndexOfCustomQuestion = b_2.a(_cursor, "customquestion");
            final int _cursorIndexOfAnswer = b_2.a(_cursor, "answer");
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
        query.k();
    }
}
