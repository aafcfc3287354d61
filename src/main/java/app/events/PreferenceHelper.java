/*
 * Provides small string-building helpers plus two callbacks. One callback reads a cursor into a
 * list of TransportContext objects, one per row; the other saves the slideshow random-play toggle
 * to preferences.
 */
package app.events;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import app.util.PrefsHelper;
import com.midaza.privatephotovault.widget.MenuItemInformation;

import java.util.ArrayList;

/**
 * apply reads columns by fixed index: a string from 1, an int from 2 passed through PriorityMapping.valueOf, and
 * Base64 text from 3.
 */
public final class PreferenceHelper
        implements EventStore.Transaction, MenuItemInformation.ActionListener {
    public PreferenceHelper() {
    }

    /**
     * Plain concatenation; a null argument appears as the text "null".
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Mutates the given builder and returns its full contents, not only the appended part.
     * Example: a builder holding "a", with 3 and "b", returns "a3b".
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList contexts = new ArrayList();
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            // Column 2 is converted to a priority value, and column 1 supplies the backend name.
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            // Extras are stored Base64-encoded
            String extras = cursor.getString(3);
            // A null column leaves extras null instead of being decoded.
            builder.setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT));
            contexts.add(builder.build());
        }
        return contexts;
    }

    @Override
    public void onItemChecked(boolean checked) {
        PrefsHelper.saveBoolean("slide show random play", checked);
    }
}
