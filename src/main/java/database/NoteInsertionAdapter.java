package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.HistoryEntry;
import n1.c_2;
import r1.e_2;

public final class NoteInsertionAdapter extends c_2 {
    public NoteInsertionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR REPLACE deletes any row that conflicts on a unique key before inserting, so a clash
        // overwrites rather than fails.
        return "INSERT OR REPLACE INTO `notes` (`noteId`,`title`,`content`,`date_update`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(e_2 statement, Object object) {
        final HistoryEntry entity = (HistoryEntry) object;
        // Positions follow the column list: timestamp to noteId, url to title, title to content,
        // elapsed to date_update.
        statement.c(1, entity.timestamp);
        if (entity.url == null) {
            statement.d(2);
        } else {
            statement.g(entity.url, 2);
        }
        if (entity.title == null) {
            statement.d(3);
        } else {
            statement.g(entity.title, 3);
        }
        statement.c(4, entity.elapsed);
    }
}
