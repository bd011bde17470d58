package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 3's Where: the conditions (joined by AND), order, limit and offset of a
 * query, and the calls that run it.
 */
public final class Where<T> {
    // -1 means none
    private int limit = -1;

    // -1 means none
    private int offset = -1;

    private final From<T> from;

    private final List<SQLCondition> conditions = new ArrayList<>();

    private final List<String> orders = new ArrayList<>();

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLCondition condition) {
        conditions.add(condition);
        return this;
    }

    public Where<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    @SuppressWarnings("unchecked")
    public List<T> queryList() {
        ModelAdapter adapter = FlowManager.getModelAdapter(from.table);
        List<String> args = new ArrayList<>();
        String sql = toSql(args);
        List<T> models = new ArrayList<>();
        try (Cursor cursor = adapter.getDatabase().database.rawQuery(sql, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                Model model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add((T) model);
            }
        }
        return models;
    }

    public T querySingle() {
        limit = 1;
        List<T> models = queryList();
        return models.isEmpty() ? null : models.get(0);
    }

    public long count() {
        return count(FlowManager.getModelAdapter(from.table).getDatabase());
    }

    // on the given database
    public long count(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String sql = toSql(args);
        return DatabaseUtils.longForQuery(wrapper.database, sql, args.toArray(new String[0]));
    }

    public void execute() {
        List<String> args = new ArrayList<>();
        String sql = toSql(args);
        FlowManager.getModelAdapter(from.table).getDatabase().database.execSQL(sql, args.toArray());
    }

    private String toSql(List<String> args) {
        StringBuilder sql = new StringBuilder();
        from.appendTo(sql, args);
        for (int index = 0; index < conditions.size(); index++) {
            sql.append(index == 0 ? " WHERE " : " AND ");
            conditions.get(index).appendTo(sql, args);
        }
        if (!orders.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(",", orders));
        }
        // Here the limit and offset go into args as ? values, and an offset alone still writes
        // LIMIT ? with -1, which SQLite reads as no limit: offset 40 with no limit gives LIMIT ?
        // OFFSET ? with args -1 and 40. DBFlow 3 writes each as a literal number, and only the
        // ones that are set.
        if (limit != -1 || offset != -1) {
            sql.append(" LIMIT ?");
            args.add(String.valueOf(limit));
        }
        if (offset != -1) {
            sql.append(" OFFSET ?");
            args.add(String.valueOf(offset));
        }
        return sql.toString();
    }
}
