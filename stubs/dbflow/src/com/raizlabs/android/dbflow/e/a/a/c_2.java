package com.raizlabs.android.dbflow.e.a.a;

/**
 * Stand-in for DBFlow 3's IndexProperty (obfuscated e.a.a.c_2): the app declares one index but
 * never creates or drops it, so this only takes its declaration.
 */
public final class c_2<T> {
    public c_2(String indexName, Class<T> table, b_2... properties) {
    }
}
