package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 3's ModelAdapter: the generated adapters in the app say how a model maps to
 * its table; this class does the writes with them.
 */
public abstract class ModelAdapter {
    private final DatabaseDefinition database;

    public ModelAdapter(DatabaseDefinition database) {
        this.database = database;
    }

    public abstract Class<? extends Model> getModelClass();

    public abstract String getTableName();

    public abstract ConditionGroup getPrimaryConditionClause(Model model);

    public abstract Model newInstance();

    public abstract boolean exists(Model model, DatabaseWrapper wrapper);

    public abstract void bindToInsertStatement(DatabaseStatement statement, Model model);

    public abstract void bindToContentValues(ContentValues values, Model model);

    public abstract void loadFromCursor(Cursor cursor, Model model);

    public abstract String getInsertStatementQuery();

    public abstract String getCreationQuery();

    public DatabaseWrapper getDatabase() {
        return database.getWritableDatabase();
    }

    /**
     * This picks update or insert from exists() alone and ignores how many rows the update
     * changed; DBFlow 3's save falls back to an insert when its update changes no row.
     */
    void save(Model model) {
        if (exists(model, getDatabase())) {
            update(model);
        } else {
            insert(model);
        }
    }

    void insert(Model model) {
        SQLiteStatement statement = getDatabase().database.compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(new DatabaseStatement(statement), model);
            // The new row id that executeInsert returns is dropped here, while DBFlow 3 writes it
            // back into an auto-increment primary key.
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    void update(Model model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendTo(where, args);
        getDatabase().database.update(getTableName(), values, where.toString(), args.toArray(new String[0]));
    }

    void delete(Model model) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendTo(where, args);
        getDatabase().database.delete(getTableName(), where.toString(), args.toArray(new String[0]));
    }
}
