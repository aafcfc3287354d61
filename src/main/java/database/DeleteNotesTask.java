package database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import n1.h_2;
import r1.e_2;

public final class DeleteNotesTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final List<Long> noteIds;

    public DeleteNotesTask(LocalDatabaseImpl database, ArrayList<Long> noteIds) {
        this.database = database;
        this.noteIds = noteIds;
    }

    @Override
    public final Object call() {
        final StringBuilder _sqlBuilder = new StringBuilder();
        _sqlBuilder.append("DELETE FROM notes WHERE noteId IN (");
        final int _inputSize = noteIds.size();
        // One placeholder per id, separated by commas: three ids give "IN (?,?,?)".
        for (int i = 0; i < _inputSize; i++) {
            _sqlBuilder.append("?");
            if (i < _inputSize - 1) {
                _sqlBuilder.append(",");
            }
        }
        _sqlBuilder.append(")");
        final String _sql = _sqlBuilder.toString();
        // Compiling and binding happen before _db.c(); only execution runs between _db.c() and
        // _db.g().
        final e_2 _stmt = database.database.d(_sql);
        // Bind positions are 1-based and follow list order; null ids bind SQL NULL.
        int _argIndex = 1;
        for (Long noteId : noteIds) {
            if (noteId == null) {
                _stmt.d(_argIndex);
            } else {
                _stmt.c(_argIndex, noteId);
            }
            _argIndex++;
        }
        final h_2 _db = database.database;
        _db.c();
        try {
            _stmt.h();
            _db.j();
            return null;
        } finally {
            _db.g();
        }
    }
}
