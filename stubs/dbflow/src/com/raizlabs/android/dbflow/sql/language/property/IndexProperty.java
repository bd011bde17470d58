package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Stand-in for DBFlow 3's IndexProperty: the app declares one index but never creates or drops it,
 * so this only takes its declaration.
 */
public final class IndexProperty<T> {
    public IndexProperty(String indexName, boolean unique, Class<T> table, IProperty... properties) {
    }
}
