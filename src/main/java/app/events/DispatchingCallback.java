/*
 * Groups several unrelated callbacks in one class: cursor and report conversions for the event
 * store chosen by kind, a JSON entry parser, a target-SDK extractor, and an Rx single that lists
 * the files of one directory. The kind field is set once in the constructor and read only by
 * apply.
 */
package app.events;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import app.session.Report;
import app.util.FileDateComparator;
import app.util.VaultConstants;

import com.midaza.privatephotovault.dialog.DialogProgress;

import com.google.firebase.encoders.DataEncoder;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import reports.ReportJson;
import versioning.VersionComponent;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;

// Shared callback; which branch runs depends on kind.
public final class DispatchingCallback implements EventStore.Transaction, VersionComponent.Extractor, ReportJson.Parser, Action, SingleOnSubscribe, DialogProgress.OnResultListener {
    /**
     * Chooses the apply branch; 0 and 1 expect a Cursor, any other value a Report, and an argument
     * of the wrong type throws ClassCastException at the cast.
     */
    public final int kind;

    public DispatchingCallback(int kind) {
        this.kind = kind;
    }

    /**
     * kind 0 returns the first column of the first row as a long, kind 1 whether the cursor has
     * any rows, and any other kind the Report encoded as UTF-8 JSON bytes.
     */
    @Override // app.events.EventStore.Transaction
    public final Object apply(Object obj) {
        boolean hasRows = true;
        switch (this.kind) {
            case 0:
                Cursor cursor = (Cursor) obj;
                // An empty cursor gives 0L, so callers get a number rather than null when no row
                // came back.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            case 1:
                Cursor cursor2 = (Cursor) obj;
                // getCount reports the number of rows without moving the cursor; for example 3
                // rows give true and 0 rows give false.
                if (cursor2.getCount() <= 0) {
                    hasRows = false;
                }
                return Boolean.valueOf(hasRows);
            default:
                Report report = (Report) obj;
                DataEncoder encoder = ReportJson.ENCODER;
                StringWriter writer = new StringWriter();
                try {
                    encoder.encode(report, writer);
                } catch (IOException e) {
                    // ignored; whatever was written is returned
                }
                // The writer's text is turned into bytes as UTF-8, so for example the text {}
                // becomes a two-byte array.
                return writer.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final Object parseEvent(JsonReader jsonReader) throws IOException {
        // Delegates to ReportJson.parseEntry; any IOException from the reader goes to the caller.
        return ReportJson.parseEntry(jsonReader);
    }

    @Override
    public final void run() {
    }

    @Override
    public final void onResult(boolean checked) {
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A null ApplicationInfo yields an empty string rather than null; otherwise a target SDK
        // of 33 becomes "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // listFiles returns null when the path is missing or not a directory, and that case emits
        // an empty list, as an empty directory does.
        File[] listFiles = new File(VaultConstants.intruderSelfieDir).listFiles();
        if (listFiles != null && listFiles.length != 0) {
            ArrayList files = new ArrayList();
            for (File file : listFiles) {
                files.add(file);
            }
            // The files are sorted by FileDateComparator and then reversed, so they come out in
            // the reverse of that comparator's order. The copy in the list is what gets sorted, so
            // the File array keeps its original order.
            Collections.sort(files, new FileDateComparator());
            Collections.reverse(files);
            emitter.onSuccess(files);
            return;
        }
        emitter.onSuccess(new ArrayList());
    }
}
