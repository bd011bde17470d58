package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

/**
 * Stand-in for DBFlow 3's Join: a table joined to a From on conditions.
 */
public final class Join<T, F> {
    /**
     * Stand-in for DBFlow 3's Join.JoinType, of which the app uses LEFT OUTER.
     */
    public enum JoinType {
        /**
         * This stub has only LEFT_OUTER, whereas DBFlow's JoinType also has INNER and CROSS.
         */
        LEFT_OUTER
    }

    private final From<F> from;

    private final Class<T> table;

    private final JoinType type;

    private SQLCondition[] conditions = new SQLCondition[0];

    Join(From<F> from, Class<T> table, JoinType type) {
        this.from = from;
        this.table = table;
        this.type = type;
    }

    public From<F> on(SQLCondition... conditions) {
        this.conditions = conditions;
        return from;
    }

    void appendTo(StringBuilder sql, List<String> args) {
        sql.append(' ').append(type.name().replace('_', ' ')).append(" JOIN ")
                .append(FlowManager.getModelAdapter(table).getTableName()).append(" ON ");
        for (int index = 0; index < conditions.length; index++) {
            sql.append(index > 0 ? " AND " : "");
            conditions[index].appendTo(sql, args);
        }
    }
}
