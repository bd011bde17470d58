package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 3's From: the table of a SELECT or DELETE and its joins.
 */
public final class From<T> {
    private final List<Join<?, T>> joins = new ArrayList<>();

    final Class<T> table;

    private final String statement;

    From(String statement, Class<T> table) {
        this.statement = statement;
        this.table = table;
    }

    // with no condition yet
    public Where<T> where() {
        return new Where<>(this);
    }

    public Where<T> where(SQLCondition... conditions) {
        Where<T> where = where();
        for (SQLCondition condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public <J> Join<J, T> join(Class<J> table, Join.JoinType type) {
        Join<J, T> join = new Join<>(this, table, type);
        joins.add(join);
        return join;
    }

    void appendTo(StringBuilder sql, List<String> args) {
        sql.append(statement).append(" FROM ").append(FlowManager.getModelAdapter(table).getTableName());
        for (Join<?, T> join : joins) {
            join.appendTo(sql, args);
        }
    }
}
