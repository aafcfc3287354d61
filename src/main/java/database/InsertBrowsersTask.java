package database;

import java.util.List;
import java.util.concurrent.Callable;

import app.data.SearchEngine;
import androidx.room.RoomDatabase;

public final class InsertBrowsersTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final List<SearchEngine> browsers;

    public InsertBrowsersTask(LocalDatabaseImpl database, List<SearchEngine> browsers) {
        this.database = database;
        this.browsers = browsers;
    }

    @Override
    public final Object call() {
        final RoomDatabase _db = database.database;
        _db.beginTransaction();
        try {
            // All browsers are inserted inside one transaction. A failure on any item skips
            // setTransactionSuccessful for the whole batch; an empty list inserts nothing.
            database.browserInsertion.insert(browsers);
            _db.setTransactionSuccessful();
            return null;
        } finally {
            _db.endTransaction();
        }
    }
}
