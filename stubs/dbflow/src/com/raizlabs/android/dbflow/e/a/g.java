package com.raizlabs.android.dbflow.e.a;

/**
 * Stand-in for DBFlow 3's Delete (obfuscated e.a.g): deletes the rows of a table that match the
 * conditions, or all rows of tables.
 */
public final class g {
    // table
    public static void a(Class<?> table, SQLCondition... conditions) {
        s.b(table).a(conditions).f();
    }

    // tables
    public static void a(Class<?>... tables) {
        for (Class<?> table : tables) {
            s.b(table).g().f();
        }
    }
}
