package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Stand-in for DBFlow 3's Select: SELECT of the given columns, or of all columns when none is
 * given.
 */
public final class Select {
    private final IProperty[] properties;

    public Select(IProperty... properties) {
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("SELECT " + (properties.length == 0 ? "*" : join(properties)), table);
    }

    static String join(IProperty[] properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            columns.append(columns.length() == 0 ? "" : ",").append(property.getQuery());
        }
        return columns.toString();
    }
}
