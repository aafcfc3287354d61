package app.events;

import android.database.Cursor;

import app.events.a0_2;
import app.events.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Column indexes match the projection in EventBucketLoader: 0 _id through 7 inline.
 */
public final class EventRowReader
        implements a0_2.a_2 {
    public final a0_2 eventStore;
    public final List events;
    public final a5.r transportContext;

    public EventRowReader(a0_2 eventStore, ArrayList arrayList, a5.r transportContext) {
        this.eventStore = eventStore;
        this.events = arrayList;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        a0_2 eventStore = this.eventStore;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            boolean inline = false;
            // Any nonzero value in the inline column counts as inline.
            if (cursor.getInt(7) != 0) {
                inline = true;
            }
            a5.h_2.a_2 builder = new a5.h_2.a_2();
            builder.f = new HashMap();
            builder.d(cursor.getString(1));
            builder.d = Long.valueOf(cursor.getLong(2));
            builder.e = Long.valueOf(cursor.getLong(3));
            // Inline events keep the payload in the row; others keep it in event_payloads
            if (inline) {
                String string = cursor.getString(4);
                // A null encoding column falls back to a0_2.w.
                builder.c(new a5.l_2(string == null ? a0_2.w : new x4.b_2(string), cursor.getBlob(5)));
            } else {
                String string2 = cursor.getString(4);
                // Each non-inline event runs its own query. Ordering by sequence_num keeps the
                // payload rows in stored order.
                Object query = a0_2.n(eventStore.g().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new ShimCallback(1));
                builder.c(new a5.l_2(string2 == null ? a0_2.w : new x4.b_2(string2), (byte[]) query));
            }
            // A null code column leaves builder.b unset.
            if (!cursor.isNull(6)) {
                builder.b = Integer.valueOf(cursor.getInt(6));
            }
            this.events.add(new b_2(eventId, this.transportContext, builder.b()));
        }
        return null;
    }
}
