package com.mirabex.data.notes;

import com.raizlabs.android.dbflow.d.b_2;
import com.raizlabs.android.dbflow.e.a.a.d_2;

import org.joda.time.DateTime;

/**
 * Column properties of the `notes` table.
 */
public final class NoteProperties {

    public static final b_2 nullTypeConverter = new NullTypeConverter();

    /**
     * The string names must match the column names in NoteAdapter's SQL and cursor lookups. The
     * generic type is the model-side type, so the Boolean and DateTime properties sit on INTEGER
     * columns.
     */
    public static final d_2<String> idProperty = new d_2<>(NoteBlock.class, "id");

    public static final d_2<String> topicIdProperty = new d_2<>(NoteBlock.class, "topicId");

    public static final d_2<String> parentIdProperty = new d_2<>(NoteBlock.class, "parentId");

    public static final d_2<String> contentProperty = new d_2<>(NoteBlock.class, "content");

    public static final d_2<Integer> contentTypeProperty =
            new d_2<>(NoteBlock.class, "contentType");

    /**
     * The `created`, `updated` and `deleted` columns hold NoteBlock's dirty, active and visible
     * fields.
     */
    public static final d_2<Boolean> createdProperty = new d_2<>(NoteBlock.class, "created");

    public static final d_2<Boolean> updatedProperty = new d_2<>(NoteBlock.class, "updated");

    public static final d_2<Boolean> deletedProperty = new d_2<>(NoteBlock.class, "deleted");

    public static final d_2<DateTime> createdAtProperty = new d_2<>(NoteBlock.class, "createdAt");

    public static final d_2<DateTime> updatedAtProperty = new d_2<>(NoteBlock.class, "updatedAt");

    public static final d_2<DateTime> completedAtProperty =
            new d_2<>(NoteBlock.class, "completedAt");

    public static final d_2<Integer> widthProperty = new d_2<>(NoteBlock.class, "width");

    public static final d_2<Integer> heightProperty = new d_2<>(NoteBlock.class, "height");

    /**
     * The column is spelled `odr`; it holds NoteBlock.order.
     */
    public static final d_2<Integer> odrProperty = new d_2<>(NoteBlock.class, "odr");

    public static final d_2<Integer> updationTypeProperty =
            new d_2<>(NoteBlock.class, "updationType");
}
