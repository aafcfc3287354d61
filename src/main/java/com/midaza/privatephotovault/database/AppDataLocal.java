/*
 * Room database holding the app's local tables, reached through one lazily built, process-wide
 * instance whose data access object comes from getDao.
 */
package com.midaza.privatephotovault.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import database.LocalDatabase;

public abstract class AppDataLocal extends RoomDatabase {
    public static AppDataLocal instance;

    public abstract LocalDatabase getDao();

    /**
     * The shared database, built as a file database on first use.
     */
    public static synchronized AppDataLocal getInstance(Context context) {
        // The synchronized method keeps concurrent first calls from building two instances.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataLocal.class, "app_data_local.db").build();
        }
        return instance;
    }

}
