package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.config.p;

import java.util.List;

/**
 * Stand-in for DBFlow 3's Join (obfuscated e.a.l): a table joined to a From on conditions.
 */
public final class l<T, F> {
    private final h<F> from;

    private final Class<T> table;

    private final m type;

    private SQLCondition[] conditions = new SQLCondition[0];

    public l(h<F> from, Class<T> table, m type) {
        this.from = from;
        this.table = table;
        this.type = type;
    }

    // on
    public h<F> on(SQLCondition... conditions) {
        this.conditions = conditions;
        return from;
    }

    void appendTo(StringBuilder sql, List<String> args) {
        sql.append(' ').append(type.name().replace('_', ' ')).append(" JOIN ")
                .append(p.getModelAdapter(table).getTableName()).append(" ON ");
        for (int index = 0; index < conditions.length; index++) {
            sql.append(index > 0 ? " AND " : "");
            conditions[index].appendTo(sql, args);
        }
    }
}
