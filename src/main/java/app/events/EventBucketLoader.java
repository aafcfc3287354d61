/*
 * Loads data for two unrelated callers, chosen by which interface is used. As a transaction, it
 * reads a batch of persisted events for one transport context and attaches their metadata. The
 * steps run in order: look up the context id, read up to loadBatchSize event rows through
 * EventRowReader, then read every metadata row for those ids through CallbackDispatcher and
 * rebuild each event that has metadata. As a Single source, it lists the images in one media
 * bucket, newest first, as FileItem objects and emits them once.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import app.model.FileItem;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import repository.MediaRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

/**
 * Instances are built with a target and an argument, and each method casts them differently. apply
 * expects an event store and a transport context; subscribe expects a media repository and a bucket id
 * string.
 */
public final class EventBucketLoader
        implements EventStore.Transaction, SingleOnSubscribe {
    public final Object target;
    public final Object argument;

    public EventBucketLoader(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        TransportContext transportContext = (TransportContext) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ArrayList events = new ArrayList();
        // With no matching context, no events are read, the events list stays empty and only the
        // metadata query runs.
        Long contextId = EventStore.findContextId(database, transportContext);
        if (contextId != null) {
            // The LIMIT comes from eventStore.loadBatchSize. Column order matters because EventRowReader
            // reads by index: 0 is _id and 7 is inline.
            EventStore.consumeCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.loadBatchSize)), new EventRowReader(eventStore, events, transportContext));
        }
        HashMap metadataByEventId = new HashMap();
        // All loaded event ids go into one IN clause for the metadata query
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            builder.append(((PersistedEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        // CallbackDispatcher.apply ignores kind here and fills metadataByEventId, mapping each
        // event id to its set of metadata pairs.
        EventStore.consumeCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null), new CallbackDispatcher(0, metadataByEventId));
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            // Events with no metadata rows keep their original object.
            if (!metadataByEventId.containsKey(event.getId())) {
                continue;
            }
            EventInternal.Builder eventBuilder = event.getEvent().toBuilder();
            for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) metadataByEventId.get(event.getId())) {
                eventBuilder.addMetadata(metadata.key, metadata.value);
            }
            // set replaces the element in place, so the list keeps the order in which the events
            // query returned rows.
            listIterator.set(PersistedEvent.create(event.getId(), event.getTransportContext(), eventBuilder.build()));
        }
        return events;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        MediaRepository mediaResolver = (MediaRepository) this.target;
        String bucketId = (String) this.argument;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_data", "_display_name", "mime_type"};
        Cursor cursor = mediaResolver.context.getContentResolver().query(uri, projection, "bucket_id =?", new String[]{bucketId}, "date_added DESC");
        ArrayList items = new ArrayList();
        // A null cursor from the resolver results in an empty list being emitted rather than an
        // error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                String name = cursor.getString(cursor.getColumnIndex(projection[1]));
                String mimeType = cursor.getString(cursor.getColumnIndex(projection[2]));
                FileItem fileItem = new FileItem();
                fileItem.filePath = path;
                fileItem.mimeType = mimeType;
                fileItem.fileName = name;
                items.add(fileItem);
            }
            cursor.close();
        }
        emitter.onSuccess(items);
    }
}
