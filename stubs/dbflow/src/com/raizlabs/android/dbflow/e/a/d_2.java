package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.config.p;
import com.raizlabs.android.dbflow.e.a.a.b_2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for DBFlow 3's Condition (obfuscated e.a.d_2): a column compared with a value, a list
 * of values or another column. Values are bound as parameters; a null value is written as NULL.
 */
public final class d_2 implements SQLCondition {
    private final String column;

    private String operation;

    private Object value;

    private d_2(String column) {
        this.column = column;
    }

    // column
    public static d_2 column(NameAlias column) {
        return new d_2(column.getQuery());
    }

    // eq, with another column
    public d_2 eq(b_2 property) {
        return set("=", property);
    }

    // isNot
    public d_2 isNot(Object value) {
        return set("!=", value);
    }

    public d_2 set(String operation, Object value) {
        this.operation = operation;
        this.value = value;
        return this;
    }

    @Override
    public void appendTo(StringBuilder sql, List<String> args) {
        sql.append(column).append(' ').append(operation).append(' ');
        if (value instanceof b_2) {
            sql.append(((b_2) value).getQuery());
        } else if (value instanceof Collection) {
            Collection<?> items = (Collection<?>) value;
            // An empty list gives IN (), which SQLite takes as matching nothing.
            sql.append('(').append(String.join(",", Collections.nCopies(items.size(), "?"))).append(')');
            for (Object item : items) {
                args.add(toArg(item));
            }
        } else if (value == null) {
            sql.append("NULL");
        } else {
            sql.append('?');
            args.add(toArg(value));
        }
    }

    private static String toArg(Object value) {
        return String.valueOf(value instanceof Boolean ? p.getTypeConverterForClass(Boolean.class).getDBValue(value) : value);
    }
}
