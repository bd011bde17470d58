package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 3's Delete: deletes the rows of a table that match the conditions, or all
 * rows of tables.
 */
public final class Delete {
    public static void table(Class<?> table, SQLCondition... conditions) {
        SQLite.delete(table).where(conditions).execute();
    }

    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            SQLite.delete(table).where().execute();
        }
    }
}
