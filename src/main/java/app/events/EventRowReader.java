/*
 * Converts each row of an events query into a PersistedEvent and appends it to the list supplied
 * by the caller. Columns are read by fixed index, so the caller's projection order must match.
 * Payload bytes come either from the row itself or from a second query on event_payloads through
 * the store's database. apply returns null; the shared list is the only output.
 */
package app.events;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.ArrayList;
import java.util.List;

public final class EventRowReader
        implements EventStore.Transaction {
    public final EventStore eventStore;
    /**
     * Owned by the caller; apply only appends to it and never clears it.
     */
    public final List events;
    public final TransportContext transportContext;

    public EventRowReader(EventStore eventStore, ArrayList events, TransportContext transportContext) {
        this.eventStore = eventStore;
        this.events = events;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EventStore eventStore = this.eventStore;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            boolean inline = false;
            // Any nonzero value in column 7 counts as inline.
            if (cursor.getInt(7) != 0) {
                inline = true;
            }
            EventInternal.Builder builder = EventInternal.builder();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            // Inline events keep the payload in the row; others keep it in event_payloads
            if (inline) {
                String inlineEncoding = cursor.getString(4);
                // A null encoding column falls back to EventStore.PROTOBUF_ENCODING.
                builder.setEncodedPayload(new EncodedPayload(inlineEncoding == null ? EventStore.PROTOBUF_ENCODING : Encoding.of(inlineEncoding), cursor.getBlob(5)));
            } else {
                String payloadEncoding = cursor.getString(4);
                // Runs one extra query per non-inline row. The payload rows, ordered by
                // sequence_num, are handed to ShimCallback(1), and its result is cast to byte[] as
                // the payload.
                Object query = EventStore.consumeCursor(eventStore.openDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new ShimCallback(1));
                builder.setEncodedPayload(new EncodedPayload(payloadEncoding == null ? EventStore.PROTOBUF_ENCODING : Encoding.of(payloadEncoding), (byte[]) query));
            }
            // A null code column leaves the code unset.
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6));
            }
            this.events.add(PersistedEvent.create(eventId, this.transportContext, builder.build()));
        }
        return null;
    }
}
