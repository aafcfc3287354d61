package app.events;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class TransportContextUpserter implements EventStore.Transaction {
    public final long nextRequestMs;
    public final TransportContext transportContext;

    public TransportContextUpserter(long nextRequestMs, TransportContext destination) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = destination;
    }

    @Override // app.events.EventStore.Transaction
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.nextRequestMs));
        TransportContext destination = this.transportContext;
        String[] args = {destination.getBackendName(), String.valueOf(PriorityMapping.toInt(destination.getPriority()))};
        // Rows are keyed by the pair of backend name and priority; priority is converted with
        // PriorityMapping.toInt both here and on insert so later lookups match.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", args) >= 1) {
            return null;
        }
        // no row was updated, so insert a new one
        contentValues.put("backend_name", destination.getBackendName());
        contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(destination.getPriority())));
        database.insert("transport_contexts", null, contentValues);
        return null;
    }
}
