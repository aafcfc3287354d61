package database;

import java.util.concurrent.Callable;

import app.data.HistoryEntry;
import n1.h_2;

public final class InsertNoteTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final HistoryEntry note;

    public InsertNoteTask(LocalDatabaseImpl database, HistoryEntry note) {
        this.database = database;
        this.note = note;
    }

    @Override
    public final Object call() {
        final h_2 _db = database.database;
        _db.c();
        try {
            // _db.j() is reached only if this insert does not throw; _db.g() runs in every case.
            database.noteInsertion.e(note);
            _db.j();
            return null;
        } finally {
            _db.g();
        }
    }
}
