package com.raizlabs.android.dbflow.e.a.a;

/**
 * Stand-in for DBFlow 3's IProperty (obfuscated e.a.a.b_2): something that can be selected,
 * counted or ordered by, written as SQL by getQuery().
 */
public interface b_2 {
    String getQuery();
}
