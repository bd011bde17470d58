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
    public abstract Class<? extends h> getModelClass();

    // getTableName
    public abstract String getTableName();

    // getPrimaryConditionClause
    public abstract com.raizlabs.android.dbflow.e.a.f getPrimaryConditionClause(h model);

    // newInstance
    public abstract h newInstance();

    // exists
    public abstract boolean exists(h model, g wrapper);

    // bindToInsertStatement
    public abstract void bindToInsertStatement(com.raizlabs.android.dbflow.f.a.f statement, h model);

    // bindToContentValues
    public abstract void bindToContentValues(ContentValues values, h model);

    // loadFromCursor
    public abstract void loadFromCursor(Cursor cursor, h model);

    // getInsertStatementQuery
    public abstract String getInsertStatementQuery();

    // getCreationQuery
    public abstract String getCreationQuery();

    public g getDatabase() {
        return database.getWritableDatabase();
    }

    void save(h model) {
        if (exists(model, getDatabase())) {
            update(model);
        } else {
            insert(model);
        }
    }

    void insert(h model) {
        SQLiteStatement statement = getDatabase().database.compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(new com.raizlabs.android.dbflow.f.a.f(statement), model);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    void update(h model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendTo(where, args);
        getDatabase().database.update(getTableName(), values, where.toString(), args.toArray(new String[0]));
    }

    void delete(h model) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendTo(where, args);
        getDatabase().database.delete(getTableName(), where.toString(), args.toArray(new String[0]));
    }
}
