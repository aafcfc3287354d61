/*
 * Callable that writes one Note through noteInsertion inside a transaction.
 * LocalDatabaseImpl.insertNote wraps it in a Completable, so nothing is written until that
 * Completable is subscribed.
 */
package database;

import java.util.concurrent.Callable;

import app.data.Note;
import androidx.room.RoomDatabase;

public final class InsertNoteTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final Note note;

    public InsertNoteTask(LocalDatabaseImpl database, Note note) {
        this.database = database;
        this.note = note;
    }

    @Override
    public final Object call() {
        final RoomDatabase _db = database.database;
        _db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if this insert does not throw; endTransaction runs in every case.
            database.noteInsertion.insert(note);
            _db.setTransactionSuccessful();
            return null;
        } finally {
            _db.endTransaction();
        }
    }
}
