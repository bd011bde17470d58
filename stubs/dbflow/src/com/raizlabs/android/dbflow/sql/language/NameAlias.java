package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 3's NameAlias: the quoted name of a column, with its table when a property
 * was taken withTable().
 */
public final class NameAlias {
    private final String query;

    public NameAlias(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
