/*
 * Converts NoteBlock objects to and from rows of the `notes` SQLite table for DBFlow. The write
 * paths, bindToContentValues and bindToInsertStatement, walk the same fifteen fields in the same
 * column order. Boolean fields become Integers through the Boolean type converter registered with
 * FlowManager, and date fields become Longs through DateConverter.toMillis. loadFromCursor
 * reverses both conversions by column name. Row identity rests on the id column alone:
 * createIdCondition builds the one clause that getPrimaryConditionClause and exists share. The
 * literal SQL in getCreationQuery and getInsertStatementQuery, the NoteProperties names and the
 * cursor lookups must all name the same columns.
 */
package com.mirabex.data.notes;

import android.content.ContentValues;
import android.database.Cursor;

import com.mirabex.data.db.converter.DateConverter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Moves {@link NoteBlock} rows between the `notes` table, a {@link Cursor} and {@link
 * ContentValues}.
 */
public final class NoteAdapter extends ModelAdapter {

    private final DateConverter converter = new DateConverter();

    public NoteAdapter(DatabaseDefinition notesDatabase) {
        super(notesDatabase);
    }

    /**
     * Builds a clause that matches only the row whose id column equals model.id. The primary-key
     * clause and exists() both use it, so the other fourteen columns never affect how a row is
     * found, updated or deleted.
     */
    private static ConditionGroup createIdCondition(NoteBlock model) {
        ConditionGroup condition = ConditionGroup.clause();
        condition.and(NoteProperties.idProperty.eq(model.id));

        return condition;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Model model) {
        // The cast throws ClassCastException for any Model that is not a NoteBlock, and each
        // method here that takes a Model casts the same way.
        NoteBlock object = (NoteBlock) model;
        return createIdCondition(object);
    }

    @Override
    public final Class<NoteBlock> getModelClass() {
        return NoteBlock.class;
    }

    /**
     * Copies every field into contentValues under its column name. A null field is written with
     * putNull rather than skipped, so an update built from these values clears the column instead
     * of keeping its old value. Field and column names differ in two places: order goes to `odr` and
     * flags to `updationType`.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, Model model) {
        NoteBlock object = (NoteBlock) model;

        // Each key is the query form of the matching NoteProperties name alias rather than a
        // literal, so the keys follow those properties if they change.
        if (object.id != null) {
            contentValues.put(NoteProperties.idProperty.getNameAlias().getQuery(), object.id);
        } else {
            contentValues.putNull(NoteProperties.idProperty.getNameAlias().getQuery());
        }

        if (object.topicId != null) {
            contentValues.put(NoteProperties.topicIdProperty.getNameAlias().getQuery(), object.topicId);
        } else {
            contentValues.putNull(NoteProperties.topicIdProperty.getNameAlias().getQuery());
        }

        if (object.parentId != null) {
            contentValues.put(NoteProperties.parentIdProperty.getNameAlias().getQuery(), object.parentId);
        } else {
            contentValues.putNull(NoteProperties.parentIdProperty.getNameAlias().getQuery());
        }

        if (object.content != null) {
            contentValues.put(NoteProperties.contentProperty.getNameAlias().getQuery(), object.content);
        } else {
            contentValues.putNull(NoteProperties.contentProperty.getNameAlias().getQuery());
        }

        if (object.contentType != null) {
            contentValues.put(NoteProperties.contentTypeProperty.getNameAlias().getQuery(), object.contentType);
        } else {
            contentValues.putNull(NoteProperties.contentTypeProperty.getNameAlias().getQuery());
        }

        // Boolean fields pass through whatever converter FlowManager has registered for Boolean,
        // and its result is cast to Integer. A converter that returns any other type makes this
        // line throw ClassCastException.
        Integer createdValue;
        if (object.created != null) {
            createdValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(object.created);
        } else {
            createdValue = null;
        }
        // Null is checked a second time after conversion, so a converter that returns null still
        // ends in putNull rather than a put of a null Integer.
        if (createdValue != null) {
            contentValues.put(NoteProperties.createdProperty.getNameAlias().getQuery(), createdValue);
        } else {
            contentValues.putNull(NoteProperties.createdProperty.getNameAlias().getQuery());
        }

        Integer updatedValue;
        if (object.updated != null) {
            updatedValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(object.updated);
        } else {
            updatedValue = null;
        }
        if (updatedValue != null) {
            contentValues.put(NoteProperties.updatedProperty.getNameAlias().getQuery(), updatedValue);
        } else {
            contentValues.putNull(NoteProperties.updatedProperty.getNameAlias().getQuery());
        }

        Integer deletedValue;
        if (object.deleted != null) {
            deletedValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(object.deleted);
        } else {
            deletedValue = null;
        }
        if (deletedValue != null) {
            contentValues.put(NoteProperties.deletedProperty.getNameAlias().getQuery(), deletedValue);
        } else {
            contentValues.putNull(NoteProperties.deletedProperty.getNameAlias().getQuery());
        }

        // Dates are stored as the Long from DateConverter.toMillis to fit the INTEGER column, and
        // loadFromCursor turns that Long back into a date with DateConverter.fromMillis.
        Long createdAtValue;
        if (object.createdAt != null) {
            createdAtValue = DateConverter.toMillis(object.createdAt);
        } else {
            createdAtValue = null;
        }
        if (createdAtValue != null) {
            contentValues.put(NoteProperties.createdAtProperty.getNameAlias().getQuery(), createdAtValue);
        } else {
            contentValues.putNull(NoteProperties.createdAtProperty.getNameAlias().getQuery());
        }

        Long updatedAtValue;
        if (object.updatedAt != null) {
            updatedAtValue = DateConverter.toMillis(object.updatedAt);
        } else {
            updatedAtValue = null;
        }
        if (updatedAtValue != null) {
            contentValues.put(NoteProperties.updatedAtProperty.getNameAlias().getQuery(), updatedAtValue);
        } else {
            contentValues.putNull(NoteProperties.updatedAtProperty.getNameAlias().getQuery());
        }

        Long completedAtValue;
        if (object.completedAt != null) {
            completedAtValue = DateConverter.toMillis(object.completedAt);
        } else {
            completedAtValue = null;
        }
        if (completedAtValue != null) {
            contentValues.put(NoteProperties.completedAtProperty.getNameAlias().getQuery(), completedAtValue);
        } else {
            contentValues.putNull(NoteProperties.completedAtProperty.getNameAlias().getQuery());
        }

        if (object.width != null) {
            contentValues.put(NoteProperties.widthProperty.getNameAlias().getQuery(), object.width);
        } else {
            contentValues.putNull(NoteProperties.widthProperty.getNameAlias().getQuery());
        }

        if (object.height != null) {
            contentValues.put(NoteProperties.heightProperty.getNameAlias().getQuery(), object.height);
        } else {
            contentValues.putNull(NoteProperties.heightProperty.getNameAlias().getQuery());
        }

        if (object.order != null) {
            contentValues.put(NoteProperties.odrProperty.getNameAlias().getQuery(), object.order);
        } else {
            contentValues.putNull(NoteProperties.odrProperty.getNameAlias().getQuery());
        }

        if (object.flags != null) {
            contentValues.put(NoteProperties.updationTypeProperty.getNameAlias().getQuery(), object.flags);
        } else {
            contentValues.putNull(NoteProperties.updationTypeProperty.getNameAlias().getQuery());
        }
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Model model) {
        NoteBlock object = (NoteBlock) model;

        // Columns are found by name, so the cursor may hold them in any order or hold only some of
        // them. A column that is absent (index -1) or holds SQL NULL sets the field to null,
        // overwriting whatever the object held before.
        int index0 = cursor.getColumnIndex("id");
        if (index0 != -1 && !cursor.isNull(index0)) {
            object.id = cursor.getString(index0);
        } else {
            object.id = null;
        }

        int index1 = cursor.getColumnIndex("topicId");
        if (index1 != -1 && !cursor.isNull(index1)) {
            object.topicId = cursor.getString(index1);
        } else {
            object.topicId = null;
        }

        int index2 = cursor.getColumnIndex("parentId");
        if (index2 != -1 && !cursor.isNull(index2)) {
            object.parentId = cursor.getString(index2);
        } else {
            object.parentId = null;
        }

        int index3 = cursor.getColumnIndex("content");
        if (index3 != -1 && !cursor.isNull(index3)) {
            object.content = cursor.getString(index3);
        } else {
            object.content = null;
        }

        int index4 = cursor.getColumnIndex("contentType");
        if (index4 != -1 && !cursor.isNull(index4)) {
            object.contentType = cursor.getInt(index4);
        } else {
            object.contentType = null;
        }

        // The `created`, `updated` and `deleted` INTEGER columns are read back into created, updated
        // and deleted, mirroring the write mapping.
        int index5 = cursor.getColumnIndex("created");
        // getModelValue receives the stored int and its result is cast to Boolean, reversing the
        // write-side conversion.
        if (index5 != -1 && !cursor.isNull(index5)) {
            object.created = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index5));
        } else {
            object.created = null;
        }

        int index6 = cursor.getColumnIndex("updated");
        if (index6 != -1 && !cursor.isNull(index6)) {
            object.updated = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index6));
        } else {
            object.updated = null;
        }

        int index7 = cursor.getColumnIndex("deleted");
        if (index7 != -1 && !cursor.isNull(index7)) {
            object.deleted = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index7));
        } else {
            object.deleted = null;
        }

        int index8 = cursor.getColumnIndex("createdAt");
        if (index8 != -1 && !cursor.isNull(index8)) {
            // Only SQL NULL yields a null date. A stored 0 is still passed to fromMillis and gives
            // whatever date that method returns for 0.
            object.createdAt = DateConverter.fromMillis(Long.valueOf(cursor.getLong(index8)));
        } else {
            object.createdAt = null;
        }

        int index9 = cursor.getColumnIndex("updatedAt");
        if (index9 != -1 && !cursor.isNull(index9)) {
            object.updatedAt = DateConverter.fromMillis(Long.valueOf(cursor.getLong(index9)));
        } else {
            object.updatedAt = null;
        }

        int index10 = cursor.getColumnIndex("completedAt");
        if (index10 != -1 && !cursor.isNull(index10)) {
            object.completedAt = DateConverter.fromMillis(Long.valueOf(cursor.getLong(index10)));
        } else {
            object.completedAt = null;
        }

        int index11 = cursor.getColumnIndex("width");
        if (index11 != -1 && !cursor.isNull(index11)) {
            object.width = cursor.getInt(index11);
        } else {
            object.width = null;
        }

        int index12 = cursor.getColumnIndex("height");
        if (index12 != -1 && !cursor.isNull(index12)) {
            object.height = cursor.getInt(index12);
        } else {
            object.height = null;
        }

        // These are the read side of the renames, so the literal names here must match
        // getCreationQuery rather than the NoteBlock field names.
        int index13 = cursor.getColumnIndex("odr");
        if (index13 != -1 && !cursor.isNull(index13)) {
            object.order = cursor.getInt(index13);
        } else {
            object.order = null;
        }

        int index14 = cursor.getColumnIndex("updationType");
        if (index14 != -1 && !cursor.isNull(index14)) {
            object.flags = cursor.getInt(index14);
        } else {
            object.flags = null;
        }
    }

    /**
     * Binds fields to the ? placeholders of the INSERT text from getInsertStatementQuery().
     * Positions 1 to 15 follow that column list, so adding, removing or reordering a column
     * means changing both together.
     * Each null field takes the else branch at the same index, so later positions never shift.
     */
    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement sQLiteStatement, Model model) {
        NoteBlock object = (NoteBlock) model;

        // Example: a NoteBlock with only id set binds a string at 1 and NULL at positions 2 to 15.
        if (object.id != null) {
            sQLiteStatement.bindString(1, object.id);
        } else {
            sQLiteStatement.bindNull(1);
        }

        if (object.topicId != null) {
            sQLiteStatement.bindString(2, object.topicId);
        } else {
            sQLiteStatement.bindNull(2);
        }

        // Absent fields bind NULL, but the table declares parentId NOT NULL, and likewise
        // positions 4 to 10. A null in any of them makes SQLite reject the insert with a
        // constraint error, whereas nulls at 2 and 11 to 15 are accepted.
        if (object.parentId != null) {
            sQLiteStatement.bindString(3, object.parentId);
        } else {
            sQLiteStatement.bindNull(3);
        }

        if (object.content != null) {
            sQLiteStatement.bindString(4, object.content);
        } else {
            sQLiteStatement.bindNull(4);
        }

        if (object.contentType != null) {
            // Integer fields are widened to long because the statement only offers bindLong for
            // whole numbers, and each lands in an INTEGER column.
            sQLiteStatement.bindLong(5, object.contentType.intValue());
        } else {
            sQLiteStatement.bindNull(5);
        }

        // Position 6 is the `created` column, filled from created; 7 and 8 likewise take updated and
        // deleted.
        Integer createdValue;
        if (object.created != null) {
            createdValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(object.created);
        } else {
            createdValue = null;
        }
        if (createdValue != null) {
            sQLiteStatement.bindLong(6, createdValue.intValue());
        } else {
            sQLiteStatement.bindNull(6);
        }

        Integer updatedValue;
        if (object.updated != null) {
            updatedValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(object.updated);
        } else {
            updatedValue = null;
        }
        if (updatedValue != null) {
            sQLiteStatement.bindLong(7, updatedValue.intValue());
        } else {
            sQLiteStatement.bindNull(7);
        }

        Integer deletedValue;
        if (object.deleted != null) {
            deletedValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(object.deleted);
        } else {
            deletedValue = null;
        }
        if (deletedValue != null) {
            sQLiteStatement.bindLong(8, deletedValue.intValue());
        } else {
            sQLiteStatement.bindNull(8);
        }

        Long createdAtValue;
        if (object.createdAt != null) {
            createdAtValue = DateConverter.toMillis(object.createdAt);
        } else {
            createdAtValue = null;
        }
        if (createdAtValue != null) {
            sQLiteStatement.bindLong(9, createdAtValue.longValue());
        } else {
            sQLiteStatement.bindNull(9);
        }

        Long updatedAtValue;
        if (object.updatedAt != null) {
            updatedAtValue = DateConverter.toMillis(object.updatedAt);
        } else {
            updatedAtValue = null;
        }
        if (updatedAtValue != null) {
            sQLiteStatement.bindLong(10, updatedAtValue.longValue());
        } else {
            sQLiteStatement.bindNull(10);
        }

        Long completedAtValue;
        if (object.completedAt != null) {
            completedAtValue = DateConverter.toMillis(object.completedAt);
        } else {
            completedAtValue = null;
        }
        if (completedAtValue != null) {
            sQLiteStatement.bindLong(11, completedAtValue.longValue());
        } else {
            sQLiteStatement.bindNull(11);
        }

        if (object.width != null) {
            sQLiteStatement.bindLong(12, object.width.intValue());
        } else {
            sQLiteStatement.bindNull(12);
        }

        if (object.height != null) {
            sQLiteStatement.bindLong(13, object.height.intValue());
        } else {
            sQLiteStatement.bindNull(13);
        }

        if (object.order != null) {
            sQLiteStatement.bindLong(14, object.order.intValue());
        } else {
            sQLiteStatement.bindNull(14);
        }

        if (object.flags != null) {
            sQLiteStatement.bindLong(15, object.flags.intValue());
        } else {
            sQLiteStatement.bindNull(15);
        }
    }

    @Override
    public final boolean exists(Model model, DatabaseWrapper databaseStatement) {
        NoteBlock object = (NoteBlock) model;

        // Counts matching rows through the given wrapper instead of loading them. Any count above
        // zero reports true.
        long deletedRows = new Select(
                Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
        ).from(NoteBlock.class)
                .where(createIdCondition(object))
                .count(databaseStatement);
        return (deletedRows > 0L);
    }

    @Override
    public final String getTableName() {
        // The name is returned already quoted in backticks, ready to drop into SQL text.
        return "`notes`";
    }

    @Override
    public final String getInsertStatementQuery() {
        // This is a plain INSERT with no conflict clause. Saving a NoteBlock whose non-null id is
        // already stored therefore fails on the primary key instead of replacing the row.
        return "INSERT INTO `notes`(`id`,`topicId`,`parentId`,`content`,`contentType`,`created`,`updated`,`deleted`,`createdAt`,`updatedAt`,`completedAt`,`width`,`height`,`odr`,"
                + "`updationType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Because of IF NOT EXISTS, this does nothing when the table already exists, so a column
        // added here never reaches a table that was created earlier. id is the PRIMARY KEY but is
        // not declared NOT NULL, while completedAt, width, height, odr and updationType are the
        // only optional columns besides id and topicId.
        return "CREATE TABLE IF NOT EXISTS `notes`(`id` TEXT,`topicId` TEXT,`parentId` TEXT NOT "
                + "NULL,`content` TEXT NOT NULL,`contentType` INTEGER NOT NULL,`created` INTEGER "
                + "NOT NULL,`updated` INTEGER NOT NULL,`deleted` INTEGER NOT NULL,`createdAt` "
                + "INTEGER NOT NULL,`updatedAt` "
                + "INTEGER NOT NULL,`completedAt` INTEGER,`width` "
                + "INTEGER,`height` INTEGER,`odr` INTEGER,`updationType` INTEGER, PRIMARY KEY(`id`));";
    }

    @Override
    public final Model newInstance() {
        // Returns an empty NoteBlock, which loadFromCursor fills field by field.
        return new NoteBlock();
    }
}
