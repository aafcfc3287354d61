// Stand-in for the device's MediaStore (authority "media"), which Robolectric does not provide.
// Runs and tests register it; the app never ships it. It answers queries on the images, video,
// audio and files tables from the real files under one folder: the system property "media", else
// external storage. The folder is read again at every query, so a file the app moves away is gone
// from the next answer.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " title TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER,"
                + " mime_type TEXT, bucket_id TEXT, bucket_display_name TEXT, duration INTEGER)");
        String root = System.getProperty("media", Environment.getExternalStorageDirectory().getPath());
        add(db, new File(root));
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        String path = uri.getPath();
        String where = path.contains("/images/") ? "mime_type LIKE 'image/%'"
                : path.contains("/video/") ? "mime_type LIKE 'video/%'"
                : path.contains("/audio/") ? "mime_type LIKE 'audio/%'" : null;
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            where = (where == null ? "" : where + " AND ") + "_id = " + last;
        }
        if (where != null) {
            builder.appendWhere(where);
        }
        Cursor cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        return new CursorWrapper(cursor) {
            @Override
            public void close() {
                super.close();
                db.close();
            }
        };
    }

    private static void add(SQLiteDatabase db, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                add(db, file);
                continue;
            }
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", name);
            row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            row.put("_size", file.length());
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            row.put("mime_type", MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
            row.put("bucket_id", String.valueOf(dir.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
            row.put("bucket_display_name", dir.getName());
            // Duration is always 0 in this stub, while the real MediaStore records the length of
            // audio and video files.
            row.put("duration", 0);
            db.insert("files", null, row);
        }
    }

    /**
     * Gives null for every URI, whereas the real MediaStore answers with the MIME type of the item
     * or directory.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Insert, update and delete change nothing here and report null or 0, unlike the real
     * MediaStore, which adds, changes or removes rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
