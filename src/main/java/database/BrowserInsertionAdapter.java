/*
 * Room adapter that writes a SearchEngine into the browser table with INSERT OR REPLACE, so a row
 * that breaks a uniqueness constraint replaces the stored row instead of being rejected.
 */
package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.SearchEngine;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BrowserInsertionAdapter extends EntityInsertionAdapter<SearchEngine> {
    public BrowserInsertionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `browser` (`base_url`,`icon`,`title`,`color`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SearchEngine entity) {
        // Positions follow the column list: url goes to base_url, iconName to icon, title to title
        // and color to color, the same columns QueryBrowsersTask reads back. Null strings are
        // stored as SQL NULL.
        if (entity.url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.url);
        }
        if (entity.iconName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.iconName);
        }
        if (entity.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.title);
        }
        // color is bound as a long with no null check.
        statement.bindLong(4, entity.color);
    }
}
