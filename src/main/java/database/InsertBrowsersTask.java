package database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.SearchEngine;
import n1.h_2;
import r1.e_2;

public final class InsertBrowsersTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final List<SearchEngine> browsers;

    public InsertBrowsersTask(LocalDatabaseImpl database, ArrayList<SearchEngine> browsers) {
        this.database = database;
        this.browsers = browsers;
    }

    @Override
    public final Object call() {
        final h_2 _db = database.database;
        _db.c();
        try {
            final BrowserInsertionAdapter _adapter = database.browserInsertion;
            final e_2 _stmt = _adapter.a();
            try {
                // One statement is rebound and executed per browser, all inside a single c/j/g
                // sequence. A failure on any item skips j for the whole batch; an empty list
                // inserts nothing.
                for (SearchEngine browser : browsers) {
                    _adapter.d(_stmt, browser);
                    _stmt.s.executeInsert();
                }
            } finally {
                _adapter.c(_stmt);
            }
            _db.j();
            return null;
        } finally {
            _db.g();
        }
    }
}
