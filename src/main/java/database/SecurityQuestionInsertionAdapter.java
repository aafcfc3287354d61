package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.Bookmark;
import n1.c_2;
import r1.e_2;

public final class SecurityQuestionInsertionAdapter extends c_2 {
    public SecurityQuestionInsertionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `question` (`id`,`question`,`customquestion`,`answer`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(e_2 statement, Object object) {
        final Bookmark entity = (Bookmark) object;
        // priority goes to id, id to question, title to customquestion and url to answer;
        // QuerySecurityQuestionTask relies on this pairing.
        statement.c(1, entity.priority);
        statement.c(2, entity.id);
        if (entity.title == null) {
            statement.d(3);
        } else {
            statement.g(entity.title, 3);
        }
        if (entity.url == null) {
            statement.d(4);
        } else {
            statement.g(entity.url, 4);
        }
    }
}
