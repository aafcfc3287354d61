package com.midaza.privatephotovault.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import database.LocalDatabase;
import database.LocalDatabaseImpl;

import n1.g_2;
import n1.i_2;

import p1.d_2;

/**
 * Database implementation holding the schema for the notes, browser, ResultCalculator and question
 * tables.
 */
public final class AppDataLocal_Impl extends AppDataLocal {
    /**
     * Volatile so that a fully built instance assigned under the lock in getDao is visible to
     * threads that read it without locking.
     */
    public volatile LocalDatabaseImpl _localDatabase;

    @Override
    public q1.b_2 f(final n1.a_2 configuration) {
        // The anonymous callback keeps the schema in three places that must agree: the CREATE
        // statements in a, the DROP list in b and the expected column sets in g.
        final i_2 _openCallback = new i_2(configuration, new i_2.a_2(1) {
            @Override
            public void a(final r1.a_2 _db) {
                // Each column type, NOT NULL flag and primary key here must match the matching
                // column entry built in g, or validation there fails.
                _db.c("CREATE TABLE IF NOT EXISTS `notes` (`noteId` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `date_update` INTEGER NOT NULL, PRIMARY KEY(`noteId`))");
                _db.c("CREATE TABLE IF NOT EXISTS `browser` (`base_url` TEXT NOT NULL, `icon` TEXT, `title` TEXT, `color` INTEGER NOT NULL, PRIMARY KEY(`base_url`))");
                _db.c("CREATE TABLE IF NOT EXISTS `ResultCalculator` (`id` INTEGER NOT NULL, `result` TEXT, PRIMARY KEY(`id`))");
                _db.c("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER NOT NULL, `question` INTEGER NOT NULL, `customquestion` TEXT, `answer` TEXT, PRIMARY KEY(`id`))");
                // The master table has only one row, with id 42; INSERT OR REPLACE overwrites it
                // each time this runs.
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash string passed to the i_2 constructor below;
                // change both together when the schema changes.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21f17e35195a0ca96482c66f3f62b253')");
            }

            @Override
            public void b(final r1.a_2 _db) {
                // Drops only the four tables created in a; the master table is left in place.
                _db.c("DROP TABLE IF EXISTS `notes`");
                _db.c("DROP TABLE IF EXISTS `browser`");
                _db.c("DROP TABLE IF EXISTS `ResultCalculator`");
                _db.c("DROP TABLE IF EXISTS `question`");
                if (AppDataLocal_Impl.this.h != null) {
                    int _size = AppDataLocal_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataLocal_Impl.this.h.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c() {
                if (AppDataLocal_Impl.this.h != null) {
                    int _size = AppDataLocal_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataLocal_Impl.this.h.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(final r1.a_2 _db) {
                // The handle is stored before the listener loop, so each listener's a(_db) runs
                // after the field is set.
                AppDataLocal_Impl.this.a = _db;
                AppDataLocal_Impl.this.h(_db);
                if (AppDataLocal_Impl.this.h != null) {
                    int _size = AppDataLocal_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDataLocal_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(final r1.a_2 _db) {
                p1.c_2.a(_db);
            }

            // Compares each table's expected shape with the one read from the open database. It
            // stops at the first table that differs and returns false with both descriptions, so
            // later tables go unchecked.
            @Override
            public i_2.b_2 g(final r1.a_2 _db) {
                final HashMap<String, d_2.a_2> _columnsNotes = new HashMap<String, d_2.a_2>(4);
                // noteId is the only primary key column and is NOT NULL, matching PRIMARY
                // KEY(`noteId`) in the CREATE statement.
                _columnsNotes.put("noteId", new d_2.a_2(1, 1, "noteId", "INTEGER", null, true));
                _columnsNotes.put("title", new d_2.a_2(0, 1, "title", "TEXT", null, false));
                _columnsNotes.put("content", new d_2.a_2(0, 1, "content", "TEXT", null, false));
                _columnsNotes.put("date_update", new d_2.a_2(0, 1, "date_update", "INTEGER", null, true));
                final HashSet _foreignKeysNotes = new HashSet<>(0);
                final HashSet _indicesNotes = new HashSet<>(0);
                final d_2 _infoNotes = new d_2("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
                // Read from the live database, so a column added or retyped outside the CREATE
                // statements makes equals fail.
                final d_2 _existingNotes = d_2.a(_db, "notes");
                if (!_infoNotes.equals(_existingNotes)) {
                    return new i_2.b_2("notes(com.midaza.privatephotovault.database.entity.Note).\n"
                            + " Expected:\n" + _infoNotes + "\n"
                            + " Found:\n" + _existingNotes, false);
                }
                final HashMap<String, d_2.a_2> _columnsBrowser = new HashMap<String, d_2.a_2>(4);
                // base_url is a TEXT primary key, so each browser row is keyed by its URL string,
                // not by a number.
                _columnsBrowser.put("base_url", new d_2.a_2(1, 1, "base_url", "TEXT", null, true));
                _columnsBrowser.put("icon", new d_2.a_2(0, 1, "icon", "TEXT", null, false));
                _columnsBrowser.put("title", new d_2.a_2(0, 1, "title", "TEXT", null, false));
                _columnsBrowser.put("color", new d_2.a_2(0, 1, "color", "INTEGER", null, true));
                final HashSet _foreignKeysBrowser = new HashSet<>(0);
                final HashSet _indicesBrowser = new HashSet<>(0);
                final d_2 _infoBrowser = new d_2("browser", _columnsBrowser, _foreignKeysBrowser, _indicesBrowser);
                final d_2 _existingBrowser = d_2.a(_db, "browser");
                if (!_infoBrowser.equals(_existingBrowser)) {
                    return new i_2.b_2("browser(com.midaza.privatephotovault.database.entity.BrowserModel).\n"
                            + " Expected:\n" + _infoBrowser + "\n"
                            + " Found:\n" + _existingBrowser, false);
                }
                final HashMap<String, d_2.a_2> _columnsResultCalculator = new HashMap<String, d_2.a_2>(2);
                _columnsResultCalculator.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsResultCalculator.put("result", new d_2.a_2(0, 1, "result", "TEXT", null, false));
                final HashSet _foreignKeysResultCalculator = new HashSet<>(0);
                final HashSet _indicesResultCalculator = new HashSet<>(0);
                final d_2 _infoResultCalculator = new d_2("ResultCalculator", _columnsResultCalculator, _foreignKeysResultCalculator, _indicesResultCalculator);
                final d_2 _existingResultCalculator = d_2.a(_db, "ResultCalculator");
                if (!_infoResultCalculator.equals(_existingResultCalculator)) {
                    return new i_2.b_2("ResultCalculator(com.midaza.privatephotovault.database.entity.ResultCalculator).\n"
                            + " Expected:\n" + _infoResultCalculator + "\n"
                            + " Found:\n" + _existingResultCalculator, false);
                }
                final HashMap<String, d_2.a_2> _columnsQuestion = new HashMap<String, d_2.a_2>(4);
                _columnsQuestion.put("id", new d_2.a_2(1, 1, "id", "INTEGER", null, true));
                _columnsQuestion.put("question", new d_2.a_2(0, 1, "question", "INTEGER", null, true));
                _columnsQuestion.put("customquestion", new d_2.a_2(0, 1, "customquestion", "TEXT", null, false));
                _columnsQuestion.put("answer", new d_2.a_2(0, 1, "answer", "TEXT", null, false));
                final HashSet _foreignKeysQuestion = new HashSet<>(0);
                final HashSet _indicesQuestion = new HashSet<>(0);
                final d_2 _infoQuestion = new d_2("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
                final d_2 _existingQuestion = d_2.a(_db, "question");
                if (!_infoQuestion.equals(_existingQuestion)) {
                    return new i_2.b_2("question(com.midaza.privatephotovault.database.entity.Question).\n"
                            + " Expected:\n" + _infoQuestion + "\n"
                            + " Found:\n" + _existingQuestion, false);
                }
                // Reached only when all four tables match; the null message goes with success.
                return new i_2.b_2(null, true);
            }
        }, "21f17e35195a0ca96482c66f3f62b253", "9e48c285d66a4d2329e7350c42875456");
        final Context _context = configuration.b;
        // Creating the open helper needs a context, so a configuration without one fails here
        // before any database file is touched.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final q1.b_2.b_3 _sqliteConfig = new q1.b_2.b_3(_context, configuration.c, _openCallback, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public g_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must list every table created in a; no shadow tables or views are declared,
        // so both maps stay empty.
        return new g_2(this, _shadowTablesMap, _viewTables, "notes","browser","ResultCalculator","question");
    }

    @Override
    public LocalDatabase getDao() {
        // Double-checked creation: the unlocked read serves later calls, and the second check
        // under the lock ensures only one LocalDatabaseImpl is ever built.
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
