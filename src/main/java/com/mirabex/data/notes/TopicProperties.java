/*
 * Declares the DBFlow column handles for the `topics` table, one per column, each tied to
 * Topic.class by a column name string. TopicAdapter takes its ContentValues keys and its id
 * condition from these handles. Boolean types stand for the three flag columns and DateTime for
 * the two timestamp columns, all stored as integers. Unlike TagProperties, it declares no index
 * property.
 */
package com.mirabex.data.notes;

public final class TopicProperties {

    /**
     * Created once at class load and shared through this static field.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter propertyConverter = new TopicPropertyConverter();

    /**
     * Source of TopicAdapter's primary-key condition; the column name must stay "id" to match the
     * table.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> idProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Topic.class, "id");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> contentProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Topic.class, "content");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> createdProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(Topic.class, "created");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> updatedProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(Topic.class, "updated");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> deletedProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(Topic.class, "deleted");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<org.joda.time.DateTime> createdAtProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<org.joda.time.DateTime>(Topic.class, "createdAt");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<org.joda.time.DateTime> updatedAtProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<org.joda.time.DateTime>(Topic.class, "updatedAt");
}
