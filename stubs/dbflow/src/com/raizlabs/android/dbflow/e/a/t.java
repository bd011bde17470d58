package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.e.a.a.b_2;

/**
 * Stand-in for DBFlow 3's Select (obfuscated e.a.t): SELECT of the given columns, or of all
 * columns when none is given.
 */
public final class t {
    private final b_2[] properties;

    public t(b_2... properties) {
        this.properties = properties;
    }

    // from
    public <T> h<T> from(Class<T> table) {
        return new h<>("SELECT " + (properties.length == 0 ? "*" : join(properties)), table);
    }

    static String join(b_2[] properties) {
        StringBuilder columns = new StringBuilder();
        for (b_2 property : properties) {
            columns.append(columns.length() == 0 ? "" : ",").append(property.getQuery());
        }
        return columns.toString();
    }
}
