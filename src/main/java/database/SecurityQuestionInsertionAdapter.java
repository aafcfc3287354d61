package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.Bookmark;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SecurityQuestionInsertionAdapter extends EntityInsertionAdapter<Bookmark> {
    public SecurityQuestionInsertionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `question` (`id`,`question`,`customquestion`,`answer`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Bookmark entity) {
        // priority goes to id, id to question, title to customquestion and url to answer;
        // QuerySecurityQuestionTask relies on this pairing.
        statement.bindLong(1, entity.priority);
        statement.bindLong(2, entity.id);
        if (entity.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.title);
        }
        if (entity.url == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.url);
        }
    }
}
