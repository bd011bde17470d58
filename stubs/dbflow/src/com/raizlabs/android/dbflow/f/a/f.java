package com.raizlabs.android.dbflow.f.a;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for DBFlow 3's DatabaseStatement (obfuscated f.a.f): binds values to a compiled
 * statement by 1-based index.
 */
public final class f {
    private final SQLiteStatement statement;

    public f(SQLiteStatement statement) {
        this.statement = statement;
    }

    // bindString
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    // bindNull
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    // bindLong
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }
}
