package database;

import java.util.concurrent.Callable;

import app.data.Category;
import n1.h_2;

public final class InsertCalculatorResultTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final Category calculatorResult;

    public InsertCalculatorResultTask(LocalDatabaseImpl database, Category calculatorResult) {
        this.database = database;
        this.calculatorResult = calculatorResult;
    }

    @Override
    public final Object call() {
        final h_2 _db = database.database;
        _db.c();
        try {
            // _db.j() is reached only if this insert does not throw; _db.g() runs in every case.
            database.calculatorResultInsertion.e(calculatorResult);
            _db.j();
            return null;
        } finally {
            _db.g();
        }
    }
}
