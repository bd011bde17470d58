package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.e.a.a.b_2;

/**
 * Stand-in for DBFlow 3's SQLite (obfuscated e.a.s): where select, count and delete queries start.
 */
public final class s {
    // select
    public static t select(b_2... properties) {
        return new t(properties);
    }

    // selectCountOf
    public static t selectCountOf(b_2... properties) {
        return new t(n.count(properties));
    }

    // delete
    public static <T> h<T> delete(Class<T> table) {
        return new h<>("DELETE", table);
    }
}
