package com.raizlabs.android.dbflow.e.a;

/**
 * Stand-in for DBFlow 3's NameAlias: the quoted name of a column, with its table when a property
 * was taken withTable().
 */
public final class NameAlias {
    private final String query;

    public NameAlias(String query) {
        this.query = query;
    }

    // getQuery
    public String getQuery() {
        return query;
    }
}
