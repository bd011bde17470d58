package com.raizlabs.android.dbflow.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 3's ConditionGroup (obfuscated e.a.f): conditions joined by AND or OR, in
 * parentheses.
 */
public final class f implements SQLCondition {
    private final List<String> operators = new ArrayList<>();

    private final List<SQLCondition> conditions = new ArrayList<>();

    // clause
    public static f clause() {
        return new f();
    }

    // and / or: the operator joins the condition to the ones before it
    public f operator(String operator, SQLCondition condition) {
        operators.add(operator);
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendTo(StringBuilder sql, List<String> args) {
        sql.append('(');
        for (int index = 0; index < conditions.size(); index++) {
            if (index > 0) {
                sql.append(' ').append(operators.get(index)).append(' ');
            }
            conditions.get(index).appendTo(sql, args);
        }
        sql.append(')');
    }
}
