/*
 * Callable that writes one Question through questionInsertion in a transaction that commits only
 * if the insert returns normally. LocalDatabaseImpl.insertQuestion defers it inside a Completable
 * until subscription.
 */
package database;

import java.util.concurrent.Callable;

import app.data.Question;
import androidx.room.RoomDatabase;

public final class InsertSecurityQuestionTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final Question question;

    public InsertSecurityQuestionTask(LocalDatabaseImpl database, Question question) {
        this.database = database;
        this.question = question;
    }

    @Override
    public final Object call() {
        final RoomDatabase _db = database.database;
        _db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if this insert does not throw; endTransaction always follows.
            database.questionInsertion.insert(question);
            _db.setTransactionSuccessful();
            return null;
        } finally {
            _db.endTransaction();
        }
    }
}
