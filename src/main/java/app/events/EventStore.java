/*
 * Persists transport events, per-context call times and dropped-event counts in SQLite. Each
 * public operation goes through inTransaction, which opens the writable database from helper and
 * wraps one Transaction in begin and end, so each operation commits whole or not at all. Cursor
 * work goes through consumeCursor, so cursors are closed on every path. Results come back as
 * Object, and each caller casts them to the type its Transaction returns.
 */
package app.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * The SQLite store of transport events. Each public step runs one Transaction in a database
 * transaction.
 */
public class EventStore {
    /**
     * One step on the database or on a cursor; its input is the SQLiteDatabase or the Cursor.
     */
    public interface Transaction {
        /**
         * Returns Object, so callers cast the result. A lambda receives either a database or a
         * cursor and must cast its input itself.
         */
        Object apply(Object input);
    }

    /**
     * One name/value pair of an event's metadata.
     */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * The encoding of a stored payload whose encoding column is null.
     */
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");

    public final SQLiteOpenHelper helper;
    public final Clock clock;
    public final int loadBatchSize;
    /**
     * The age limit used by cleanUp, in the same milliseconds as clock.getTime().
     */
    public final long cleanUpAgeMs;

    public EventStore(SQLiteOpenHelper helper, Clock clock, int loadBatchSize, long cleanUpAgeMs) {
        this.helper = helper;
        this.clock = clock;
        this.loadBatchSize = loadBatchSize;
        this.cleanUpAgeMs = cleanUpAgeMs;
    }

    public SQLiteDatabase openDatabase() {
        // SQLiteOpenHelper opens the database on first use, creating or upgrading it as needed.
        return helper.getWritableDatabase();
    }

    public Object inTransaction(Transaction transaction) {
        SQLiteDatabase database = openDatabase();
        database.beginTransaction();
        try {
            // If apply throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls everything back before the exception propagates.
            Object result = transaction.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the function on the cursor and closes the cursor, even if the function throws.
     */
    public static Object consumeCursor(Cursor cursor, Transaction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * The id of the context's row, keyed by backend name and priority, or null if there is none.
     */
    public static Long findContextId(SQLiteDatabase database, TransportContext transportContext) {
        // Priority is stored as its int mapping, so every lookup must convert it the same way.
        String[] args = {transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))};
        // Only the first matching row is read; null means no row exists for that backend and
        // priority.
        return (Long) consumeCursor(database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?", args, null, null, null),
                cursor -> ((Cursor) cursor).moveToNext() ? Long.valueOf(((Cursor) cursor).getLong(0)) : null);
    }

    public boolean hasPendingEvents(TransportContext transportContext) {
        return (Boolean) inTransaction(new ContextEventChecker(this, transportContext));
    }

    public Iterable<PersistedEvent> loadBatch(TransportContext transportContext) {
        return (Iterable<PersistedEvent>) inTransaction(new EventBucketLoader(this, transportContext));
    }

    public void recordNextCallTime(long nextRequestMs, TransportContext transportContext) {
        inTransaction(new TransportContextUpserter(nextRequestMs, transportContext));
    }

    /**
     * Counts one more attempt for each of the events.
     */
    public void recordFailure(Iterable<PersistedEvent> events) {
        // All increments share one transaction, so a failing UPDATE also undoes the counts already
        // raised for earlier events.
        inTransaction(database -> {
            for (PersistedEvent event : events) {
                ((SQLiteDatabase) database).execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id = ?", new Object[]{event.getId()});
            }
            return null;
        });
    }

    /**
     * Deletes the events older than cleanUpAgeMs and returns how many were deleted.
     */
    public int cleanUp() {
        // For example, with the clock at 1,000,000 ms and cleanUpAgeMs at 600,000, the cutoff
        // passed to OldEventDeleter is 400,000.
        return (Integer) inTransaction(new OldEventDeleter(this, clock.getTime() - cleanUpAgeMs));
    }

    /**
     * Adds count to the events dropped for this log source and reason.
     */
    public void recordDroppedEvent(long count, LogEventDropped.Reason reason, String logSource) {
        inTransaction(input -> {
            SQLiteDatabase database = (SQLiteDatabase) input;
            // reason is stored and matched by its number, not by its name.
            String[] args = {logSource, String.valueOf(reason.getNumber())};
            // An existing row for this source and reason gets count added to it; otherwise a new
            // row starts at count. Dropping 5 and then 3 more leaves one row holding 8.
            boolean known = (Boolean) consumeCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args),
                    cursor -> ((Cursor) cursor).moveToNext());
            if (known) {
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.getNumber()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.getNumber());
                values.put("events_dropped_count", count);
                database.insert("log_event_dropped", null, values);
            }
            return null;
        });
    }
}
