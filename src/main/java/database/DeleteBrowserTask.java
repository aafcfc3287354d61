/*
 * Callable that deletes one SearchEngine row through the shared BrowserDeletionAdapter inside a
 * transaction on the RoomDatabase. LocalDatabaseImpl wraps it in a Completable, so the delete runs
 * only when that Completable is subscribed.
 */
package database;

import java.util.concurrent.Callable;

import app.data.SearchEngine;
import androidx.room.RoomDatabase;

public final class DeleteBrowserTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final SearchEngine browser;

    public DeleteBrowserTask(LocalDatabaseImpl database, SearchEngine browser) {
        this.database = database;
        this.browser = browser;
    }

    @Override
    public final Object call() {
        final RoomDatabase _db = database.database;
        _db.beginTransaction();
        try {
            database.browserDeletion.handle(browser);
            // Skipped when the delete throws; _db.endTransaction() in finally runs either way.
            _db.setTransactionSuccessful();
            return null;
        } finally {
            _db.endTransaction();
        }
    }
}
