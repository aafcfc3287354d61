package database;

import com.midaza.privatephotovault.database.AppDataLocal;

import n1.h_2;

public final class LocalDatabaseImpl implements LocalDatabase {
    public final h_2 database;
    public final NoteInsertionAdapter noteInsertion;
    public final BrowserInsertionAdapter browserInsertion;
    public final CalculatorResultInsertionAdapter calculatorResultInsertion;
    public final SecurityQuestionInsertionAdapter questionInsertion;
    public final BrowserDeletionAdapter browserDeletion;

    public LocalDatabaseImpl(AppDataLocal database) {
        // Every adapter is built on this same AppDataLocal, which the tasks also read through this
        // field, so tasks and adapters act on one database object.
        this.database = database;
        this.noteInsertion = new NoteInsertionAdapter(database);
        this.browserInsertion = new BrowserInsertionAdapter(database);
        this.calculatorResultInsertion = new CalculatorResultInsertionAdapter(database);
        this.questionInsertion = new SecurityQuestionInsertionAdapter(database);
        this.browserDeletion = new BrowserDeletionAdapter(database);
    }
}
