package com.raizlabs.android.dbflow.f;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.d_2;
import com.raizlabs.android.dbflow.f.a.g;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 3's ModelAdapter (obfuscated f.i): the generated adapters in the app say how
 * a model maps to its table; this class does the writes with them.
 */
public abstract class i {
    private final d_2 database;

    public i(d_2 database) {
        this.database = database;
    }

    // getModelClass
    public abstract Class<? extends h> a();

    // getTableName
    public abstract String b();

    // getPrimaryConditionClause
    public abstract com.raizlabs.android.dbflow.e.a.f a(h model);

    // newInstance
    public abstract h e();

    // exists
    public abstract boolean a(h model, g wrapper);

    // bindToInsertStatement
    public abstract void a(com.raizlabs.android.dbflow.f.a.f statement, h model);

    // bindToContentValues
    public abstract void a(ContentValues values, h model);

    // loadFromCursor
    public abstract void a(Cursor cursor, h model);

    // getInsertStatementQuery
    public abstract String c();

    // getCreationQuery
    public abstract String d();

    public g getDatabase() {
        return database.getWritableDatabase();
    }

    void save(h model) {
        if (a(model, getDatabase())) {
            update(model);
        } else {
            insert(model);
        }
    }

    void insert(h model) {
        SQLiteStatement statement = getDatabase().database.compileStatement(c());
        try {
            a(new com.raizlabs.android.dbflow.f.a.f(statement), model);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    void update(h model) {
        ContentValues values = new ContentValues();
        a(values, model);
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        a(model).appendTo(where, args);
        getDatabase().database.update(b(), values, where.toString(), args.toArray(new String[0]));
    }

    void delete(h model) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        a(model).appendTo(where, args);
        getDatabase().database.delete(b(), where.toString(), args.toArray(new String[0]));
    }
}
