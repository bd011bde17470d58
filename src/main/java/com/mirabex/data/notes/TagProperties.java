package com.mirabex.data.notes;

/**
 * Column handles for the `tags` table. Each string must equal a column name in TagAdapter's create
 * statement, because the adapter uses these names as content value keys.
 */
public final class TagProperties {

    public static final com.raizlabs.android.dbflow.d.b_2 typeHolder = new TagTypeHolder();

    public static final com.raizlabs.android.dbflow.e.a.a.d_2<String> idProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<String>(Tag.class, "id");

    public static final com.raizlabs.android.dbflow.e.a.a.d_2<String> nameProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<String>(Tag.class, "name");

    public static final com.raizlabs.android.dbflow.e.a.a.d_2<Boolean> createdProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<Boolean>(Tag.class, "created");

    public static final com.raizlabs.android.dbflow.e.a.a.d_2<Boolean> updatedProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<Boolean>(Tag.class, "updated");

    public static final com.raizlabs.android.dbflow.e.a.a.d_2<Boolean> deletedProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<Boolean>(Tag.class, "deleted");

    public static final com.raizlabs.android.dbflow.e.a.a.d_2<org.joda.time.DateTime> createdAtProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<org.joda.time.DateTime>(Tag.class, "createdAt");

    public static final com.raizlabs.android.dbflow.e.a.a.d_2<org.joda.time.DateTime> updatedAtProperty = new com.raizlabs.android.dbflow.e.a.a.d_2<org.joda.time.DateTime>(Tag.class, "updatedAt");

    /**
     * Built over nameProperty, so it covers the `name` column, which holds Tag.title.
     */
    public static final com.raizlabs.android.dbflow.e.a.a.c_2<Tag> nameIndexProperty = new com.raizlabs.android.dbflow.e.a.a.c_2<Tag>("columnName", Tag.class, nameProperty);
}
