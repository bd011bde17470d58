package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.config.p;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 3's From (obfuscated e.a.h): the table of a SELECT or DELETE and its joins.
 */
public final class h<T> {
    // joins
    public final List<l<?, T>> joins = new ArrayList<>();

    final Class<T> table;

    private final String statement;

    h(String statement, Class<T> table) {
        this.statement = statement;
        this.table = table;
    }

    // where, with no condition yet
    public w<T> where() {
        return new w<>(this);
    }

    // where
    public w<T> where(SQLCondition... conditions) {
        w<T> where = where();
        for (SQLCondition condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    void appendTo(StringBuilder sql, List<String> args) {
        sql.append(statement).append(" FROM ").append(p.getModelAdapter(table).getTableName());
        for (l<?, T> join : joins) {
            join.appendTo(sql, args);
        }
    }
}
