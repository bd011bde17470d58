package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for DBFlow 3's Condition: a column compared with a value, a list of values or another
 * column. Values are bound as parameters; a null value is written as NULL.
 */
public final class Condition implements SQLCondition {
    private final String column;

    private String operation;

    private Object value;

    private Condition(String column) {
        this.column = column;
    }

    public static Condition column(NameAlias column) {
        return new Condition(column.getQuery());
    }

    // with another column
    public Condition eq(IProperty property) {
        return set("=", property);
    }

    public Condition isNot(Object value) {
        return set("!=", value);
    }

    public Condition set(String operation, Object value) {
        this.operation = operation;
        this.value = value;
        return this;
    }

    @Override
    public void appendTo(StringBuilder sql, List<String> args) {
        sql.append(column).append(' ').append(operation).append(' ');
        if (value instanceof IProperty) {
            sql.append(((IProperty) value).getQuery());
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
            // Values go to SQLite as bound arguments in this stub, whereas DBFlow writes them,
            // escaped, into the SQL text.
            sql.append('?');
            args.add(toArg(value));
        }
    }

    private static String toArg(Object value) {
        return String.valueOf(value instanceof Boolean ? FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(value) : value);
    }
}
