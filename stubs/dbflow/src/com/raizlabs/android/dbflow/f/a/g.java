package com.raizlabs.android.dbflow.f.a;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for DBFlow 3's DatabaseWrapper (obfuscated f.a.g): the open database that a query runs
 * on.
 */
public final class g {
    public final SQLiteDatabase database;

    public g(SQLiteDatabase database) {
        this.database = database;
    }
}
