package com.mirabex.data.notes;

import com.raizlabs.android.dbflow.d.b_2;
import com.raizlabs.android.dbflow.e.a.a.d_2;

/**
 * These column names must match the adapter's SQL and cursor reads. A mismatch yields null fields
 * on read.
 */
public final class MarkProperties {
    public static final d_2

    <String> idColumn = new d_2<>(Mark.class, "id");

    public static final d_2

    <String> noteIdColumn = new d_2<>(Mark.class, "noteId");

    public static final d_2

    <String> tagIdColumn = new d_2<>(Mark.class, "tagId");

    public static final d_2

    <Boolean> createdColumn = new d_2<>(Mark.class, "created");

    public static final d_2

    <Boolean> deletedColumn = new d_2<>(Mark.class, "deleted");

    public static final b_2

    database = new NoOpDatabase();
}
