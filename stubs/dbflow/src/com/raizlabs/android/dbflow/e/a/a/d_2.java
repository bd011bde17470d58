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
    public com.raizlabs.android.dbflow.e.a.d_2 a(T value) {
        return com.raizlabs.android.dbflow.e.a.d_2.a(b()).set("=", value);
    }

    // eq
    public com.raizlabs.android.dbflow.e.a.d_2 b(T value) {
        return com.raizlabs.android.dbflow.e.a.d_2.a(b()).set("=", value);
    }

    // in
    public com.raizlabs.android.dbflow.e.a.d_2 a(Collection<T> values) {
        return com.raizlabs.android.dbflow.e.a.d_2.a(b()).set("IN", values);
    }

    // like; a String argument on a Property<String> goes to is(), so callers reach this through
    // the raw type
    public com.raizlabs.android.dbflow.e.a.d_2 a(CharSequence pattern) {
        return com.raizlabs.android.dbflow.e.a.d_2.a(b()).set("LIKE", pattern.toString());
    }

    // withTable
    public d_2<T> c() {
        d_2<T> property = new d_2<>(table, columnName);
        property.tableName = p.getModelAdapter(table).b();
        return property;
    }

    // getNameAlias
    public NameAlias b() {
        return new NameAlias(getQuery());
    }

    @Override
    public String getQuery() {
        return (tableName == null ? "" : tableName + ".") + "`" + columnName + "`";
    }
}
