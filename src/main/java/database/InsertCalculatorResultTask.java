/*
 * Callable that writes one Password row through calculatorResultInsertion inside a transaction, so
 * a failed insert is not committed. LocalDatabaseImpl.insertPassword wraps it in a Completable
 * that runs it on subscription.
 */
package database;

import java.util.concurrent.Callable;

import app.data.Password;
import androidx.room.RoomDatabase;

public final class InsertCalculatorResultTask implements Callable<Object> {
    public final LocalDatabaseImpl database;
    public final Password calculatorResult;

    public InsertCalculatorResultTask(LocalDatabaseImpl database, Password calculatorResult) {
        this.database = database;
        this.calculatorResult = calculatorResult;
    }

    @Override
    public final Object call() {
        final RoomDatabase _db = database.database;
        _db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if this insert does not throw; endTransaction runs in every case.
            database.calculatorResultInsertion.insert(calculatorResult);
            _db.setTransactionSuccessful();
            // Returns null because the Completable wrapper ignores the value.
            return null;
        } finally {
            _db.endTransaction();
        }
    }
}
