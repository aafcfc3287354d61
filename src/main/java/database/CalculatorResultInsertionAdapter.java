/*
 * Room adapter that writes a Password into the ResultCalculator table as an id and result pair. It
 * uses INSERT OR REPLACE, so a row that conflicts on a unique column overwrites the stored one
 * instead of failing the insert.
 */
package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.Password;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CalculatorResultInsertionAdapter extends EntityInsertionAdapter<Password> {
    public CalculatorResultInsertionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ResultCalculator` (`id`,`result`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Password entity) {
        // id is stored as id and pin as result; QueryCalculatorResultTask reads them back
        // the same way.
        statement.bindLong(1, entity.id);
        // A null pin is stored as SQL NULL instead of throwing.
        if (entity.pin == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.pin);
        }
    }
}
