package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import app.media.MediaResolver;
import app.model.FileItem;
import app.events.a0_2;
import app.events.b_2;
import app.events.j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

/**
 * Instances are built with a target and an argument, and each method casts them differently. apply
 * expects an event store and a transport context; b expects a media resolver and a bucket id
 * string.
 */
public final class EventBucketLoader
        implements a0_2.a_2, ob.m_2 {
    public final Object target;
    public final Object argument;

    public EventBucketLoader(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        a0_2 eventStore = (a0_2) this.target;
        a5.r transportContext = (a5.r) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ArrayList arrayList = new ArrayList();
        // When no context id is found, no event rows are read and the event list stays empty.
        Long contextId = a0_2.h(database, transportContext);
        if (contextId != null) {
            // The LIMIT comes from eventStore.u.c(). Column order matters because EventRowReader
            // reads by index: 0 is _id and 7 is inline.
            a0_2.n(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.u.c())), new EventRowReader(eventStore, arrayList, transportContext));
        }
        HashMap hashMap = new HashMap();
        // All loaded event ids go into one IN clause for the metadata query
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            builder.append(((j) arrayList.get(i)).b());
            if (i < arrayList.size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        a0_2.n(database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null), new CallbackDispatcher(0, hashMap));
        // ListIterator.set replaces events in place, so the list keeps its load order. Events with
        // no metadata entry stay unchanged.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            j event = (j) listIterator.next();
            if (!hashMap.containsKey(event.b())) {
                continue;
            }
            a5.h_2.a_2 eventBuilder = event.a().i();
            for (a0_2.b_2 metadata : (Set<a0_2.b_2>) hashMap.get(event.b())) {
                eventBuilder.a(metadata.a, metadata.b);
            }
            // The rebuilt event keeps the same first two values, so only its built data gains the
            // metadata pairs.
            listIterator.set(new b_2(event.b(), event.c(), eventBuilder.b()));
        }
        return arrayList;
    }

    @Override
    public final void b(zb.a_2.a_3 emitter) {
        MediaResolver mediaResolver = (MediaResolver) this.target;
        String str = (String) this.argument;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_data", "_display_name", "mime_type"};
        // Only the requested bucket is read, with the newest images first because of date_added
        // DESC.
        Cursor query = mediaResolver.context.getContentResolver().query(uri, strArr, "bucket_id =?", new String[]{str}, "date_added DESC");
        ArrayList arrayList = new ArrayList();
        // A null cursor still emits a list, which is empty.
        if (query != null) {
            while (query.moveToNext()) {
                String string = query.getString(query.getColumnIndex(strArr[0]));
                String string2 = query.getString(query.getColumnIndex(strArr[1]));
                String string3 = query.getString(query.getColumnIndex(strArr[2]));
                FileItem fileItem = new FileItem();
                fileItem.filePath = string;
                fileItem.mimeType = string3;
                fileItem.fileName = string2;
                arrayList.add(fileItem);
            }
            query.close();
        }
        emitter.a(arrayList);
    }
}
