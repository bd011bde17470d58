package com.raizlabs.android.dbflow.e.a;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.p;
import com.raizlabs.android.dbflow.e.a.a.b_2;
import com.raizlabs.android.dbflow.f.a.g;
import com.raizlabs.android.dbflow.f.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 3's Where (obfuscated e.a.w): the conditions (joined by AND), order, limit
 * and offset of a query, and the calls that run it.
 */
public final class w<T> {
    // limit; -1 means none
    public int limit = -1;

    // offset; -1 means none
    public int offset = -1;

    private final h<T> from;

    private final List<SQLCondition> conditions = new ArrayList<>();

    private final List<String> orders = new ArrayList<>();

    w(h<T> from) {
        this.from = from;
    }

    // and
    public w<T> and(SQLCondition condition) {
        conditions.add(condition);
        return this;
    }

    // orderBy
    public w<T> orderBy(b_2 property, boolean ascending) {
        orders.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    // queryList
    @SuppressWarnings("unchecked")
    public List<T> queryList() {
        i adapter = p.getModelAdapter(from.table);
        List<String> args = new ArrayList<>();
        String sql = toSql(args);
        List<T> models = new ArrayList<>();
        try (Cursor cursor = adapter.getDatabase().database.rawQuery(sql, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                com.raizlabs.android.dbflow.f.h model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add((T) model);
            }
        }
        return models;
    }

    // querySingle
    public T querySingle() {
        limit = 1;
        List<T> models = queryList();
        return models.isEmpty() ? null : models.get(0);
    }

    // count
    public long count() {
        return count(p.getModelAdapter(from.table).getDatabase());
    }

    // count, on the given database
    public long count(g wrapper) {
        List<String> args = new ArrayList<>();
        String sql = toSql(args);
        return DatabaseUtils.longForQuery(wrapper.database, sql, args.toArray(new String[0]));
    }

    // execute
    public void execute() {
        List<String> args = new ArrayList<>();
        String sql = toSql(args);
        p.getModelAdapter(from.table).getDatabase().database.execSQL(sql, args.toArray());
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
