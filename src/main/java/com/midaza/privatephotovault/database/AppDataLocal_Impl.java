/*
 * Concrete Room database behind AppDataLocal. It builds the SQLite open helper whose callback
 * creates, drops and validates the four tables notes, browser, ResultCalculator and question, and
 * it sets up change tracking for those same tables. It also hands out one LocalDatabaseImpl bound
 * to this database, created on first request. RoomOpenHelper invokes the delegate's hooks while
 * the file is created, migrated and opened, and onOpen stores the open handle in mDatabase.
 * clearAllTables empties the same four tables inside a single transaction.
 */
package com.midaza.privatephotovault.database;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import database.LocalDatabase;
import database.LocalDatabaseImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDataLocal_Impl extends AppDataLocal {
    /**
     * Cached data access object, created once by getDao; volatile so the unlocked first read in
     * getDao sees an instance fully published by another thread.
     */
    public volatile LocalDatabaseImpl _localDatabase;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The anonymous callback keeps the schema in three places that must agree: the CREATE
        // statements in createAllTables, the DROP list in dropAllTables and the expected column sets
        // in onValidateSchema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Each column type, NOT NULL flag and primary key here must match the matching
                // column entry built in onValidateSchema, or validation there fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`noteId` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `date_update` INTEGER NOT NULL, PRIMARY KEY(`noteId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `browser` (`base_url` TEXT NOT NULL, `icon` TEXT, `title` TEXT, `color` INTEGER NOT NULL, PRIMARY KEY(`base_url`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ResultCalculator` (`id` INTEGER NOT NULL, `result` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `question` INTEGER NOT NULL, `customquestion` TEXT, `answer` TEXT, PRIMARY KEY(`id`))");
                // Room's bookkeeping table keeps the identity hash, so later opens can detect a
                // schema that changed without a version change.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash string passed to the RoomOpenHelper constructor below;
                // change both together when the schema changes.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21f17e35195a0ca96482c66f3f62b253')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Drops only the four tables created in createAllTables; the master table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `notes`");
                _db.execSQL("DROP TABLE IF EXISTS `browser`");
                _db.execSQL("DROP TABLE IF EXISTS `ResultCalculator`");
                _db.execSQL("DROP TABLE IF EXISTS `question`");
                // mCallbacks holds callbacks registered on the builder and can be null when none
                // were added, hence the check before each loop.
                if (AppDataLocal_Impl.this.mCallbacks != null) {
                    int _size = AppDataLocal_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks are told that the data was wiped, since
                        // dropAllTables runs only as part of a destructive migration.
                        AppDataLocal_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this right after createAllTables on a new file, so
                // callbacks see the empty tables already in place.
                if (AppDataLocal_Impl.this.mCallbacks != null) {
                    int _size = AppDataLocal_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataLocal_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The handle is stored before the listener loop, so each listener's onOpen(_db) runs
                // after the field is set.
                AppDataLocal_Impl.this.mDatabase = _db;
                // Prepares the invalidation tracker on this connection so that later writes to the
                // four tables can notify observers.
                AppDataLocal_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDataLocal_Impl.this.mCallbacks != null) {
                    int _size = AppDataLocal_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataLocal_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing needs restoring after a migration.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration runs so they cannot interfere
                // with schema changes.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Each table check builds the expected TableInfo from its columns and compares it
                // with what TableInfo.read finds on disk; the first mismatch returns a failed
                // result naming the table and entity with both descriptions.
                final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(4);
                // Arguments: name, SQL type, NOT NULL flag, position in the primary key (1 here,
                // because noteId is the only key column; 0 marks a non-key column) and no default
                // value.
                _columnsNotes.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("date_update", new TableInfo.Column("date_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected table declares no foreign keys and no indices.
                final HashSet _foreignKeysNotes = new HashSet<>(0);
                final HashSet _indicesNotes = new HashSet<>(0);
                final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
                final TableInfo _existingNotes = TableInfo.read(_db, "notes");
                // A table that was never created reads back with no columns, so it also fails this
                // comparison.
                if (!_infoNotes.equals(_existingNotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "notes(com.midaza.privatephotovault.database.entity.Note).\n"
                            + " Expected:\n" + _infoNotes + "\n"
                            + " Found:\n" + _existingNotes);
                }
                final HashMap<String, TableInfo.Column> _columnsBrowser = new HashMap<String, TableInfo.Column>(4);
                // The primary key is the TEXT column base_url, so rows are keyed by that string
                // rather than by a number.
                _columnsBrowser.put("base_url", new TableInfo.Column("base_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBrowser.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBrowser.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBrowser.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysBrowser = new HashSet<>(0);
                final HashSet _indicesBrowser = new HashSet<>(0);
                final TableInfo _infoBrowser = new TableInfo("browser", _columnsBrowser, _foreignKeysBrowser, _indicesBrowser);
                final TableInfo _existingBrowser = TableInfo.read(_db, "browser");
                if (!_infoBrowser.equals(_existingBrowser)) {
                    return new RoomOpenHelper.ValidationResult(false, "browser(com.midaza.privatephotovault.database.entity.BrowserModel).\n"
                            + " Expected:\n" + _infoBrowser + "\n"
                            + " Found:\n" + _existingBrowser);
                }
                final HashMap<String, TableInfo.Column> _columnsResultCalculator = new HashMap<String, TableInfo.Column>(2);
                _columnsResultCalculator.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsResultCalculator.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysResultCalculator = new HashSet<>(0);
                final HashSet _indicesResultCalculator = new HashSet<>(0);
                final TableInfo _infoResultCalculator = new TableInfo("ResultCalculator", _columnsResultCalculator, _foreignKeysResultCalculator, _indicesResultCalculator);
                final TableInfo _existingResultCalculator = TableInfo.read(_db, "ResultCalculator");
                if (!_infoResultCalculator.equals(_existingResultCalculator)) {
                    return new RoomOpenHelper.ValidationResult(false, "ResultCalculator(com.midaza.privatephotovault.database.entity.ResultCalculator).\n"
                            + " Expected:\n" + _infoResultCalculator + "\n"
                            + " Found:\n" + _existingResultCalculator);
                }
                final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(4);
                _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestion.put("question", new TableInfo.Column("question", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestion.put("customquestion", new TableInfo.Column("customquestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestion.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysQuestion = new HashSet<>(0);
                final HashSet _indicesQuestion = new HashSet<>(0);
                final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
                final TableInfo _existingQuestion = TableInfo.read(_db, "question");
                if (!_infoQuestion.equals(_existingQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "question(com.midaza.privatephotovault.database.entity.Question).\n"
                            + " Expected:\n" + _infoQuestion + "\n"
                            + " Found:\n" + _existingQuestion);
                }
                // Reached only when all four tables matched; on success no message is needed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "21f17e35195a0ca96482c66f3f62b253", "9e48c285d66a4d2329e7350c42875456");
        // Builds the SQLite helper from the configured factory, using the database name from the
        // builder and the callback above; the helper opens the file only when a database is first
        // requested.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must list every table created in createAllTables; no shadow tables or views are declared,
        // so both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes","browser","ResultCalculator","question");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls made on the main thread, because the deletes below block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction, so either every table is emptied or, if any
            // statement throws, none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notes`");
            _db.execSQL("DELETE FROM `browser`");
            _db.execSQL("DELETE FROM `ResultCalculator`");
            _db.execSQL("DELETE FROM `question`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls it back whenever setTransactionSuccessful
            // was not reached.
            super.endTransaction();
        }
    }

    @Override
    public LocalDatabase getDao() {
        // Double-checked locking: the fast path reads the volatile field without a lock, and the
        // second check inside the lock stops two threads that both saw null from creating two
        // instances.
        if (_localDatabase != null) {
            return _localDatabase;
        } else {
            synchronized(this) {
                if(_localDatabase == null) {
                    _localDatabase = new LocalDatabaseImpl(this);
                }
                return _localDatabase;
            }
        }
    }
}
