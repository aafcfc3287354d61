package database;

import java.util.concurrent.Callable;

import app.data.Bookmark;
import n1.h_2;

public final class InsertSecurityQuestionTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final Bookmark question;

    public InsertSecurityQuestionTask(LocalDatabaseImpl database, Bookmark question) {
        this.database = database;
        this.question = question;
    }

    @Override
    public final Object call() {
        final h_2 _db = database.database;
        _db.c();
        try {
            // _db.j() is reached only if this insert does not throw; _db.g() always follows.
            database.questionInsertion.e(question);
            _db.j();
            return null;
        } finally {
            _db.g();
        }
    }
}
