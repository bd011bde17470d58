/*
 * Holds the typed column handles that Mark and NoteBlock use to build conditions on the `marks`
 * table. Each name string must match a column in MarkAdapter's creation query, and withTable() on
 * these handles qualifies the name in joins.
 */
package com.mirabex.data.notes;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MarkProperties {
    public static final Property

    <String> idColumn = new Property<>(Mark.class, "id");

    public static final Property

    <String> noteIdColumn = new Property<>(Mark.class, "noteId");

    public static final Property

    <String> tagIdColumn = new Property<>(Mark.class, "tagId");

    public static final Property

    <Boolean> createdColumn = new Property<>(Mark.class, "created");

    public static final Property

    <Boolean> deletedColumn = new Property<>(Mark.class, "deleted");

    public static final PropertyConverter

    propertyConverter = new MarkPropertyConverter();
}
