/*
 * Bundles five callbacks, and each one casts the single target object to the type its interface
 * method needs. apply clears the dropped-event log rows and stamps the metrics upload time, and
 * accept sets a recycle-bin view model's progressLiveData to true. onItemChecked saves a boolean
 * preference and passes it to a settings fragment, subscribe loads audio entries from MediaStore
 * as FileItem objects, and onSelect hands a tag to another settings fragment.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import app.model.FileItem;
import app.model.Tag;
import app.util.PrefsHelper;

import com.midaza.privatephotovault.R;
import com.midaza.privatephotovault.dialog.DialogSelectItem;
import com.midaza.privatephotovault.ui.setting.AdvancedSettingFragment;
import com.midaza.privatephotovault.ui.setting.SafeSettingFragment;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import recyclebin.RecycleBinViewModel;
import repository.MediaRepository;

import java.util.ArrayList;

// Shared callback; the meaning of target depends on the interface method called.
public final class MultiActionCallback implements EventStore.Transaction, Consumer, MenuItemInformation.ActionListener, DialogSelectItem.SelectOptions.OnItemSelectedListener, SingleOnSubscribe {
    /**
     * Its type depends on the method called: EventStore for apply, RecycleBinViewModel for accept,
     * AdvancedSettingFragment for onItemChecked, MediaRepository for subscribe, SafeSettingFragment
     * for onSelect. Any other type causes a ClassCastException.
     */
    public final Object target;

    public MultiActionCallback(Object target) {
        this.target = target;
    }

    @Override // app.events.EventStore.Transaction
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // The dropped-event rows are deleted before the timestamp is written, and both statements
        // run on the database passed to apply. The clock reading is put into the SQL as a literal
        // number; a time of 5000 gives last_metrics_upload_ms=5000.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void accept(Object obj) {
        RecycleBinViewModel viewModel = (RecycleBinViewModel) this.target;
        // LiveData.setValue must run on the main thread, so this consumer has to be invoked there.
        viewModel.progressLiveData.setValue(Boolean.TRUE);
    }

    @Override
    public final void onItemChecked(boolean checked) {
        AdvancedSettingFragment advancedSettingFragment = (AdvancedSettingFragment) this.target;
        // The preference is saved before the fragment is updated, so the stored value reflects the
        // choice even if the fragment call throws.
        PrefsHelper.saveBoolean("prohibit screenshort", checked);
        advancedSettingFragment.setScreenshotProhibited(checked);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        MediaRepository mediaLoader = (MediaRepository) this.target;
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {"_display_name", "_data", "_size", "date_added"};
        ArrayList items = new ArrayList();
        // The query may return null, for example when the provider is unavailable; no rows are
        // then read and an empty list is emitted.
        Cursor cursor = mediaLoader.context.getContentResolver().query(uri, columns, null, null, null);
        if (cursor != null) {
            // Each row becomes one FileItem with the mp3 icon, and each column index is looked up
            // by name from columns.
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(columns[0]));
                String path = cursor.getString(cursor.getColumnIndex(columns[1]));
                String size = cursor.getString(cursor.getColumnIndex(columns[2]));
                String dateAdded = cursor.getString(cursor.getColumnIndex(columns[3]));
                FileItem fileItem = new FileItem();
                fileItem.filePath = path;
                // date_added (in seconds, dateModified is in ms) and _size are read as strings and
                // parsed into longs; a null reads as 0.
                fileItem.dateModified = dateAdded == null ? 0L : Long.parseLong(dateAdded) * 1000L;
                // For example, a date_added of "1500" gives a dateModified of 1500000, and a _size
                // of "2048" gives a size of 2048.
                fileItem.size = size == null ? 0L : Long.parseLong(size);
                fileItem.iconResId = R.drawable.ic_mp3;
                fileItem.fileName = name;
                items.add(fileItem);
            }
        }
        // The cursor is closed only after every row has been copied into a FileItem, so the
        // emitted list does not depend on the cursor.
        if (cursor != null) {
            cursor.close();
        }
        emitter.onSuccess(items);
    }

    @Override
    public final void onSelect(Tag tag) {
        // Delegates to the fragment's static helper, passing the fragment itself along with the
        // chosen tag.
        SafeSettingFragment.showScreenOffAction((SafeSettingFragment) this.target, tag);
    }
}
