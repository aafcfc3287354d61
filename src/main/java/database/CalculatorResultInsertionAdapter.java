package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.Category;
import n1.c_2;
import r1.e_2;

public final class CalculatorResultInsertionAdapter extends c_2 {
    public CalculatorResultInsertionAdapter(AppDataLocal database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `ResultCalculator` (`id`,`result`) VALUES (?,?)";
    }

    @Override
    public final void d(e_2 statement, Object object) {
        final Category entity = (Category) object;
        // priority is stored as id and name as result; QueryCalculatorResultTask reads them back
        // the same way.
        statement.c(1, entity.priority);
        if (entity.name == null) {
            statement.d(2);
        } else {
            statement.g(entity.name, 2);
        }
    }
}
