package com.raizlabs.android.dbflow.e.a;

/**
 * Stand-in for DBFlow 3's Delete (obfuscated e.a.g): deletes the rows of a table that match the
 * conditions, or all rows of tables.
 */
public final class g {
    // table
    public static void table(Class<?> table, SQLCondition... conditions) {
        s.delete(table).where(conditions).execute();
    }

    // tables
    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            s.delete(table).where().execute();
        }
    }
}
