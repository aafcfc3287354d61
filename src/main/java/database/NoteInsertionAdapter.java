/*
 * Room adapter that writes a Note into the notes table with INSERT OR REPLACE, so a row that
 * conflicts on a unique column replaces the stored row. QueryNotesTask reads these rows back.
 */
package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.Note;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NoteInsertionAdapter extends EntityInsertionAdapter<Note> {
    public NoteInsertionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `notes` (`noteId`,`title`,`content`,`date_update`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Note entity) {
        // Positions follow the column list: timestamp to noteId, title to title, content to content,
        // dateUpdate to date_update.
        statement.bindLong(1, entity.timestamp);
        // A null title or content is stored as SQL NULL; timestamp and dateUpdate are bound as
        // longs with no null check.
        if (entity.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.title);
        }
        if (entity.content == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.content);
        }
        statement.bindLong(4, entity.dateUpdate);
    }
}
