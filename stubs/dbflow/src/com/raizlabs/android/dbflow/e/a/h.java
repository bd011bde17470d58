package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.config.p;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 3's From (obfuscated e.a.h): the table of a SELECT or DELETE and its joins.
 */
public final class h<T> {
    // joins
    public final List<l<?, T>> b = new ArrayList<>();

    final Class<T> table;

    private final String statement;

    h(String statement, Class<T> table) {
        this.statement = statement;
        this.table = table;
    }

    // where, with no condition yet
    public w<T> g() {
        return new w<>(this);
    }

    // where
    public w<T> a(SQLCondition... conditions) {
        w<T> where = g();
        for (SQLCondition condition : conditions) {
            where.a(condition);
        }
        return where;
    }

    void appendTo(StringBuilder sql, List<String> args) {
        sql.append(statement).append(" FROM ").append(p.getModelAdapter(table).b());
        for (l<?, T> join : b) {
            join.appendTo(sql, args);
        }
    }
}
