/*
 * Room adapter that deletes rows from the browser table by base_url, binding each SearchEngine's
 * url as the delete statement's only parameter.
 */
package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.SearchEngine;

public final class BrowserDeletionAdapter extends EntityDeletionOrUpdateAdapter<SearchEngine> {
    public BrowserDeletionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Matches on base_url only; bind sets the url at position 1.
        return "DELETE FROM `browser` WHERE `base_url` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SearchEngine entity) {
        // A null url is bound as SQL NULL, and because = never matches NULL, such a delete removes
        // no rows.
        if (entity.url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.url);
        }
    }
}
