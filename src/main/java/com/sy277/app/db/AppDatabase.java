/*
 * Gives DBFlow the database's name and schema version through the annotation on the class below.
 */
package com.sy277.app.db;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The app's DBFlow database.
 */
@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public final class AppDatabase {
    public static final String NAME = "app_db";
    public static final int VERSION = 1;
}
