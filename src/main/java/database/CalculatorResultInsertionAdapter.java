package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.Category;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CalculatorResultInsertionAdapter extends EntityInsertionAdapter<Category> {
    public CalculatorResultInsertionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ResultCalculator` (`id`,`result`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Category entity) {
        // priority is stored as id and name as result; QueryCalculatorResultTask reads them back
        // the same way.
        statement.bindLong(1, entity.priority);
        if (entity.name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.name);
        }
    }
}
