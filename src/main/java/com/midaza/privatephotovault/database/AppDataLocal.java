package com.midaza.privatephotovault.database;

import database.LocalDatabase;
import n1.h_2;

/**
 * Base for the app's local database; the shared handle is kept in the static instance field.
 */
public abstract class AppDataLocal extends h_2 {
    public static AppDataLocal instance;

    /**
     * Concrete subclasses supply the single accessor for the local tables' data access object.
     */
    public abstract LocalDatabase getDao();

}
