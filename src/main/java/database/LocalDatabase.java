/*
 * Declares the app's stored-data operations: writes return a Completable, list reads return a
 * LiveData that callers observe, and single-row lookups return a Maybe.
 */
package database;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.Question;
import app.data.Password;
import app.data.Note;
import app.data.SearchEngine;
import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Data access for the notes, browser, ResultCalculator (the app PIN) and question tables.
 */
public interface LocalDatabase {
    Completable insertNote(Note note);

    Completable deleteNotes(List<Long> noteIds);

    LiveData<List<Note>> getNotes();

    Completable insertBrowsers(List<SearchEngine> browsers);

    Completable deleteBrowser(SearchEngine browser);

    LiveData<List<SearchEngine>> getBrowsers();

    /**
     * A Maybe can also complete with no value, and callers must handle that.
     */
    Maybe<SearchEngine> getBrowser(String url);

    Completable insertPassword(Password password);

    Maybe<Password> getPassword();

    Completable insertQuestion(Question question);

    Maybe<Question> getQuestion();
}
