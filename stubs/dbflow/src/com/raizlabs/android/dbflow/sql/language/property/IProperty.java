package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Stand-in for DBFlow 3's IProperty: something that can be selected, counted or ordered by, written
 * as SQL by getQuery().
 */
public interface IProperty {
    String getQuery();
}
