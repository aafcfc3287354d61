/*
 * Callable that deletes the notes whose noteId is in a given list. It builds one DELETE statement
 * with a placeholder for each id and runs it inside a transaction.
 */
package database;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteNotesTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final List<Long> noteIds;

    public DeleteNotesTask(LocalDatabaseImpl database, List<Long> noteIds) {
        this.database = database;
        this.noteIds = noteIds;
    }

    @Override
    public final Object call() {
        final StringBuilder _sqlBuilder = new StringBuilder();
        _sqlBuilder.append("DELETE FROM notes WHERE noteId IN (");
        final int _inputSize = noteIds.size();
        // Adds one placeholder per id, separated by commas; for example, three ids give "IN
        // (?,?,?)".
        for (int i = 0; i < _inputSize; i++) {
            _sqlBuilder.append("?");
            if (i < _inputSize - 1) {
                _sqlBuilder.append(",");
            }
        }
        _sqlBuilder.append(")");
        final String _sql = _sqlBuilder.toString();
        // Compiling and binding happen before beginTransaction; only execution runs inside the
        // transaction.
        final SupportSQLiteStatement _stmt = database.database.compileStatement(_sql);
        // Bind positions start at 1 and follow list order, so the i-th id fills the i-th
        // placeholder. A null element binds NULL, which matches no row.
        int _argIndex = 1;
        for (Long noteId : noteIds) {
            if (noteId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, noteId);
            }
            _argIndex++;
        }
        final RoomDatabase _db = database.database;
        _db.beginTransaction();
        try {
            // The count of deleted rows is discarded.
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
            return null;
        } finally {
            _db.endTransaction();
        }
    }
}
