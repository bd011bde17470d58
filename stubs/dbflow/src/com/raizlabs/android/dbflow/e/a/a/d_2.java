package com.raizlabs.android.dbflow.e.a.a;

import com.raizlabs.android.dbflow.config.p;
import com.raizlabs.android.dbflow.e.a.NameAlias;

import java.util.Collection;

/**
 * Stand-in for DBFlow 3's Property (obfuscated e.a.a.d_2): a column of a model's table, and the
 * conditions made on it.
 */
public class d_2<T> implements b_2 {
    private final Class<?> table;

    private final String columnName;

    private String tableName;

    public d_2(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    // is
    public com.raizlabs.android.dbflow.e.a.d_2 is(T value) {
        return com.raizlabs.android.dbflow.e.a.d_2.column(getNameAlias()).set("=", value);
    }

    // eq
    public com.raizlabs.android.dbflow.e.a.d_2 eq(T value) {
        return com.raizlabs.android.dbflow.e.a.d_2.column(getNameAlias()).set("=", value);
    }

    // in
    public com.raizlabs.android.dbflow.e.a.d_2 in(Collection<T> values) {
        return com.raizlabs.android.dbflow.e.a.d_2.column(getNameAlias()).set("IN", values);
    }

    // like; a String argument on a Property<String> goes to is(), so callers reach this through
    // the raw type
    public com.raizlabs.android.dbflow.e.a.d_2 like(CharSequence pattern) {
        return com.raizlabs.android.dbflow.e.a.d_2.column(getNameAlias()).set("LIKE", pattern.toString());
    }

    // withTable
    public d_2<T> withTable() {
        d_2<T> property = new d_2<>(table, columnName);
        property.tableName = p.getModelAdapter(table).getTableName();
        return property;
    }

    // getNameAlias
    public NameAlias getNameAlias() {
        return new NameAlias(getQuery());
    }

    @Override
    public String getQuery() {
        return (tableName == null ? "" : tableName + ".") + "`" + columnName + "`";
    }
}
