/*
 * Reports whether any stored event belongs to a given transport context. It looks up the context's
 * row id with EventStore.findContextId and returns false when there is none; otherwise it runs a
 * one-row probe query on events.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class ContextEventChecker implements EventStore.Transaction {
    public final TransportContext transportContext;
    public final EventStore storage;

    public ContextEventChecker(EventStore eventStore, TransportContext destination) {
        this.storage = eventStore;
        this.transportContext = destination;
    }

    @Override // app.events.EventStore.Transaction
    public final Object apply(Object obj) {
        boolean moveToNext;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = this.storage;
        Long contextId = EventStore.findContextId(database, this.transportContext);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 ends the search at the first matching row, so moveToNext is true exactly when at
        // least one event exists, and the finally block closes the cursor even if reading throws.
        Cursor rawQuery = eventStore.openDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            moveToNext = rawQuery.moveToNext();
            return moveToNext;
        } finally {
            rawQuery.close();
        }
    }
}
