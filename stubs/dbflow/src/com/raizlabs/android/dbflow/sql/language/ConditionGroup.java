package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 3's ConditionGroup: conditions joined by AND or OR, in parentheses.
 */
public final class ConditionGroup implements SQLCondition {
    private final List<String> operators = new ArrayList<>();

    private final List<SQLCondition> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(SQLCondition condition) {
        return operator("AND", condition);
    }

    public ConditionGroup or(SQLCondition condition) {
        return operator("OR", condition);
    }

    // The operator joins the condition to the ones before it.
    private ConditionGroup operator(String operator, SQLCondition condition) {
        operators.add(operator);
        conditions.add(condition);
        return this;
    }

    /**
     * Each condition adds its values to args behind a ? here, whereas DBFlow 3 writes condition
     * values into the SQL text itself.
     */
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
