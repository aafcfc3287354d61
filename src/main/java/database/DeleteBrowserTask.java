package database;

import java.util.concurrent.Callable;

import app.data.SearchEngine;
import n1.h_2;
import n1.n_2;
import r1.e_2;

public final class DeleteBrowserTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final SearchEngine browser;

    public DeleteBrowserTask(LocalDatabaseImpl database, SearchEngine browser) {
        this.database = database;
        this.browser = browser;
    }

    @Override
    public final Object call() {
        final h_2 _db = database.database;
        _db.c();
        try {
            final n_2 _adapter = database.browserDeletion;
            final e_2 _stmt = _adapter.a();
            try {
                final String _url = browser.url;
                // A null url binds SQL NULL, and "base_url = NULL" is never true, so no row is
                // deleted.
                if (_url == null) {
                    _stmt.d(1);
                } else {
                    _stmt.g(_url, 1);
                }
                _stmt.h();
            } finally {
                // The statement is passed back to the adapter even if execution throws.
                _adapter.c(_stmt);
            }
            // Skipped when anything above throws; _db.g() in finally runs either way.
            _db.j();
            return null;
        } finally {
            _db.g();
        }
    }
}
