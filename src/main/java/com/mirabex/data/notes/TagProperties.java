/*
 * Declares one DBFlow column handle per column of the `tags` table, each tying Tag.class to a
 * column name string. TagAdapter takes ContentValues keys and its primary-key condition from these
 * handles. Their generic types give the model-side type, Boolean for the three flags and DateTime
 * for the two timestamps, while the table stores all five as integers.
 */
package com.mirabex.data.notes;

public final class TagProperties {

    /**
     * Created once when the class loads and shared through this static field.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter propertyConverter = new TagPropertyConverter();

    /**
     * Used by TagAdapter's id condition, so changing this name changes which column exists and the
     * primary-key lookup compare against.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> idProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Tag.class, "id");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> nameProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Tag.class, "name");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> createdProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(Tag.class, "created");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> updatedProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(Tag.class, "updated");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> deletedProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(Tag.class, "deleted");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<org.joda.time.DateTime> createdAtProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<org.joda.time.DateTime>(Tag.class, "createdAt");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<org.joda.time.DateTime> updatedAtProperty = new com.raizlabs.android.dbflow.sql.language.property.Property<org.joda.time.DateTime>(Tag.class, "updatedAt");

    /**
     * Built over nameProperty, so it covers the `name` column, which holds Tag.title.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.IndexProperty<Tag> nameIndexProperty = new com.raizlabs.android.dbflow.sql.language.property.IndexProperty<Tag>("columnName", false, Tag.class, nameProperty);
}
