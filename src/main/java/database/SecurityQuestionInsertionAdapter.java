/*
 * Room adapter that stores a Question in the question table with INSERT OR REPLACE, so a row that
 * clashes on a unique column replaces the old row instead of failing.
 */
package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.Question;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SecurityQuestionInsertionAdapter extends EntityInsertionAdapter<Question> {
    public SecurityQuestionInsertionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `question` (`id`,`question`,`customquestion`,`answer`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Question entity) {
        // id goes to id, question to question, customQuestion to customquestion and answer to answer;
        // QuerySecurityQuestionTask relies on this pairing.
        statement.bindLong(1, entity.id);
        // question is bound as a long, which matches the int that QuerySecurityQuestionTask reads
        // back with getInt.
        statement.bindLong(2, entity.question);
        // A null customQuestion or answer is stored as SQL NULL.
        if (entity.customQuestion == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.customQuestion);
        }
        if (entity.answer == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.answer);
        }
    }
}
