package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.NameAlias;

import java.util.Collection;

/**
 * Stand-in for DBFlow 3's Property: a column of a model's table, and the conditions made on it.
 */
public class Property<T> implements IProperty {
    private final Class<?> table;

    private final String columnName;

    private String tableName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Condition is(T value) {
        return Condition.column(getNameAlias()).set("=", value);
    }

    public Condition eq(T value) {
        return Condition.column(getNameAlias()).set("=", value);
    }

    public Condition in(Collection<T> values) {
        return Condition.column(getNameAlias()).set("IN", values);
    }

    public Condition like(String pattern) {
        return Condition.column(getNameAlias()).set("LIKE", pattern);
    }

    public Property<T> withTable() {
        Property<T> property = new Property<>(table, columnName);
        property.tableName = FlowManager.getModelAdapter(table).getTableName();
        return property;
    }

    public NameAlias getNameAlias() {
        return new NameAlias(getQuery());
    }

    @Override
    public String getQuery() {
        return (tableName == null ? "" : tableName + ".") + "`" + columnName + "`";
    }
}
