package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.SearchEngine;
import n1.c_2;
import r1.e_2;

public final class BrowserInsertionAdapter extends c_2 {
    public BrowserInsertionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR REPLACE overwrites a conflicting row instead of failing the insert.
        return "INSERT OR REPLACE INTO `browser` (`base_url`,`icon`,`title`,`color`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(e_2 statement, Object object) {
        final SearchEngine entity = (SearchEngine) object;
        // All four positions are bound on every call, so reusing one statement across rows leaves
        // no stale values. Null strings bind SQL NULL.
        if (entity.url == null) {
            statement.d(1);
        } else {
            statement.g(entity.url, 1);
        }
        if (entity.iconName == null) {
            statement.d(2);
        } else {
            statement.g(entity.iconName, 2);
        }
        if (entity.title == null) {
            statement.d(3);
        } else {
            statement.g(entity.title, 3);
        }
        statement.c(4, entity.color);
    }
}
