/*
 * Implements LocalDatabase over a RoomDatabase by pairing each read or write with a task class.
 * Writes return Completables built from Callables such as InsertNoteTask or DeleteBrowserTask, so
 * no SQL runs until subscription, and each task does its work in a transaction using the adapters
 * held here. Reads return either LiveData from the invalidation tracker, which re-runs the query
 * task whenever the named table changes, or a Maybe that yields the first row or completes empty.
 * The adapters are created once in the constructor and shared by every task.
 */
package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import app.data.Question;
import app.data.Password;
import app.data.Note;
import app.data.SearchEngine;
import io.reactivex.Completable;
import io.reactivex.Maybe;

public final class LocalDatabaseImpl implements LocalDatabase {
    /**
     * The same object as the AppDataLocal passed in; tasks reach it as database.database.
     */
    public final RoomDatabase database;
    public final NoteInsertionAdapter noteInsertion;
    public final BrowserInsertionAdapter browserInsertion;
    public final CalculatorResultInsertionAdapter calculatorResultInsertion;
    public final SecurityQuestionInsertionAdapter questionInsertion;
    public final BrowserDeletionAdapter browserDeletion;

    public LocalDatabaseImpl(AppDataLocal database) {
        this.database = database;
        this.noteInsertion = new NoteInsertionAdapter(database);
        this.browserInsertion = new BrowserInsertionAdapter(database);
        this.calculatorResultInsertion = new CalculatorResultInsertionAdapter(database);
        this.questionInsertion = new SecurityQuestionInsertionAdapter(database);
        this.browserDeletion = new BrowserDeletionAdapter(database);
    }

    @Override
    public Completable insertNote(Note note) {
        return Completable.fromCallable(new InsertNoteTask(this, note));
    }

    @Override
    public Completable deleteNotes(List<Long> noteIds) {
        return Completable.fromCallable(new DeleteNotesTask(this, noteIds));
    }

    @Override
    public LiveData<List<Note>> getNotes() {
        // Newest notes come first by noteId, which NoteInsertionAdapter fills from each note's
        // timestamp.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notes ORDER BY noteId DESC", 0);
        // The string array names the tables whose changes make the LiveData run the query again;
        // here that is only notes.
        return database.getInvalidationTracker().createLiveData(new String[]{"notes"}, new QueryNotesTask(this, query));
    }

    @Override
    public Completable insertBrowsers(List<SearchEngine> browsers) {
        return Completable.fromCallable(new InsertBrowsersTask(this, browsers));
    }

    @Override
    public Completable deleteBrowser(SearchEngine browser) {
        return Completable.fromCallable(new DeleteBrowserTask(this, browser));
    }

    @Override
    public LiveData<List<SearchEngine>> getBrowsers() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM browser", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"browser"}, new QueryBrowsersTask(this, query));
    }

    @Override
    public Maybe<SearchEngine> getBrowser(String url) {
        // Bound once, when the Maybe is created, so that Maybe queries the url given here every
        // time it is subscribed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM browser WHERE base_url =?", 1);
        if (url == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, url);
        }
        return Maybe.fromCallable(new QueryFirstBrowserTask(this, query));
    }

    @Override
    public Completable insertPassword(Password password) {
        return Completable.fromCallable(new InsertCalculatorResultTask(this, password));
    }

    @Override
    public Maybe<Password> getPassword() {
        // Only the first row is returned if the table holds several, and the Maybe completes empty
        // when the table has none.
        return Maybe.fromCallable(new QueryCalculatorResultTask(this, RoomSQLiteQuery.acquire("SELECT * FROM ResultCalculator", 0)));
    }

    @Override
    public Completable insertQuestion(Question question) {
        return Completable.fromCallable(new InsertSecurityQuestionTask(this, question));
    }

    @Override
    public Maybe<Question> getQuestion() {
        return Maybe.fromCallable(new QuerySecurityQuestionTask(this, RoomSQLiteQuery.acquire("SELECT * FROM question", 0)));
    }
}
