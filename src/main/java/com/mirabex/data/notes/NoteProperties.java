/*
 * Holds one typed DBFlow Property per column of the `notes` table, each tied to NoteBlock and a
 * column name. NoteAdapter builds its ContentValues keys and its id condition from these
 * properties.
 */
package com.mirabex.data.notes;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import org.joda.time.DateTime;

/**
 * Column properties of the `notes` table.
 */
public final class NoteProperties {

    /**
     * Created once when the class loads and shared by every caller of NoteProperties.
     */
    public static final PropertyConverter propertyConverter = new NotePropertyConverter();

    public static final Property<String> idProperty = new Property<>(NoteBlock.class, "id");

    public static final Property<String> topicIdProperty = new Property<>(NoteBlock.class, "topicId");

    public static final Property<String> parentIdProperty = new Property<>(NoteBlock.class, "parentId");

    public static final Property<String> contentProperty = new Property<>(NoteBlock.class, "content");

    public static final Property<Integer> contentTypeProperty =
            new Property<>(NoteBlock.class, "contentType");

    /**
     * The `created`, `updated` and `deleted` columns hold NoteBlock's created, updated and deleted
     * fields.
     */
    public static final Property<Boolean> createdProperty = new Property<>(NoteBlock.class, "created");

    public static final Property<Boolean> updatedProperty = new Property<>(NoteBlock.class, "updated");

    public static final Property<Boolean> deletedProperty = new Property<>(NoteBlock.class, "deleted");

    /**
     * The property is typed DateTime, while the column itself stores the Long that
     * DateConverter.toMillis produces.
     */
    public static final Property<DateTime> createdAtProperty = new Property<>(NoteBlock.class, "createdAt");

    public static final Property<DateTime> updatedAtProperty = new Property<>(NoteBlock.class, "updatedAt");

    public static final Property<DateTime> completedAtProperty =
            new Property<>(NoteBlock.class, "completedAt");

    public static final Property<Integer> widthProperty = new Property<>(NoteBlock.class, "width");

    public static final Property<Integer> heightProperty = new Property<>(NoteBlock.class, "height");

    /**
     * Named after the column, not the field: odrProperty carries NoteBlock.order, and
     * updationTypeProperty below carries flags.
     */
    public static final Property<Integer> odrProperty = new Property<>(NoteBlock.class, "odr");

    public static final Property<Integer> updationTypeProperty =
            new Property<>(NoteBlock.class, "updationType");
}
