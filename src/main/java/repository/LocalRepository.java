/*
 * Gives the app one access point to the local database's PIN and recovery-question records. The
 * DAO is taken from AppDataLocal once, in the constructor, and every method forwards to it,
 * returning the DAO's RxJava types unchanged, so threading and subscribing are left to callers.
 * getInstance builds one shared copy on the application context the first time it is asked.
 */
package repository;

import android.content.Context;

import com.midaza.privatephotovault.App;
import com.midaza.privatephotovault.database.AppDataLocal;

import app.data.Question;
import app.data.Password;
import database.LocalDatabase;
import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Repository of the app PIN (ResultCalculator table) and the recovery question (question table).
 */
public class LocalRepository {
    /**
     * Null until the first getInstance call; the public constructor can still build further,
     * separate instances.
     */
    private static LocalRepository instance;

    public final LocalDatabase localDatabase;

    public LocalRepository(Context context) {
        localDatabase = AppDataLocal.getInstance(context).getDao();
    }

    /**
     * The shared repository, on the application's database.
     */
    public static synchronized LocalRepository getInstance() {
        // synchronized, so two threads racing on the first call still share a single instance.
        if (instance == null) {
            instance = new LocalRepository(App.getInstance());
        }
        return instance;
    }

    /**
     * The saved recovery question; completes empty when none is saved.
     */
    public Maybe<Question> getQuestion() {
        return localDatabase.getQuestion();
    }

    /**
     * The saved PIN; completes empty when none is saved.
     */
    public Maybe<Password> getPassword() {
        return localDatabase.getPassword();
    }

    public Completable insertPassword(Password password) {
        return localDatabase.insertPassword(password);
    }
}
