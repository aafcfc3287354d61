/*
 * Removes events older than a cutoff time. It first counts the old events for each transport name
 * and passes those counts to a DispatchCallback, then deletes the same rows and returns how many
 * it removed.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import app.scheduler.DispatchCallback;

public final class OldEventDeleter implements EventStore.Transaction {
    public final EventStore storage;
    public final long cutoffMs;

    public OldEventDeleter(EventStore eventStore, long cutoffMs) {
        this.storage = eventStore;
        this.cutoffMs = cutoffMs;
    }

    @Override // app.events.EventStore.Transaction
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = this.storage;
        // Both statements share one argument array, so the rows that are counted and the rows that
        // are deleted use the same bound.
        String[] args = {String.valueOf(this.cutoffMs)};
        EventStore.consumeCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new DispatchCallback(1, eventStore));
        return Integer.valueOf(database.delete("events", "timestamp_ms < ?", args));
    }
}
