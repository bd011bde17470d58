/*
 * Converts Tag objects to and from rows of the `tags` table for DBFlow. bindToInsertStatement
 * fills the seven positional parameters of the insert query, bindToContentValues writes the same
 * values keyed by the names in TagProperties, and loadFromCursor reads them back by column name.
 * The three Boolean flags pass through the Boolean type converter registered with FlowManager and
 * are stored as integers. The two timestamps pass through DateConverter and are stored as long
 * millisecond values. exists and getPrimaryConditionClause share buildIdCondition, so a row is
 * identified only by its `id` column, which holds Tag.uniqueId.
 */
package com.mirabex.data.notes;

import android.content.ContentValues;
import android.database.Cursor;

import com.mirabex.data.db.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * Maps Tag to the `tags` table. The column names in the insert, the create statement, the
 * cursor lookups and TagProperties must stay identical.
 */
public final class TagAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    private final DateConverter dateTimeConverter = new DateConverter();

    /**
     * The database definition goes straight to ModelAdapter; this constructor adds no handling of
     * its own.
     */
    public TagAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    // Model class handled by this adapter
    @Override
    public final Class<Tag> getModelClass() {
        return Tag.class;
    }

    // True when a row with the model's id exists
    @Override
    public final boolean exists(com.raizlabs.android.dbflow.structure.Model rawModel, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Builds SELECT COUNT over `tags` filtered by the id condition. The empty IProperty array
        // names no column, so whole rows are counted, and any count above zero means a matching
        // row exists.
        Tag model = (Tag) rawModel;
        return new Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(Tag.class).where(buildIdCondition(model)).count(wrapper) > 0;
    }

    // Table name
    @Override
    public final String getTableName() {
        // Backtick-quoted, the same way the insert and create statements quote the table name.
        return "`tags`";
    }

    // Primary key condition of the model
    @Override
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        return buildIdCondition((Tag) model);
    }

    /**
     * Shared by exists and getPrimaryConditionClause, so both match rows on `id` equal to uniqueId
     * alone; title, the flags and the timestamps never take part in identifying a row.
     */
    private static com.raizlabs.android.dbflow.sql.language.ConditionGroup buildIdCondition(Tag model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        clause.and(TagProperties.idProperty.eq(model.uniqueId));
        return clause;
    }

    // Insert statement
    @Override
    public final String getInsertStatementQuery() {
        // The seven placeholders are bound by position in bindToInsertStatement: 1 id, 2 name, 3
        // created, 4 updated, 5 deleted, 6 createdAt, 7 updatedAt. Reordering the columns here
        // means reordering the bind indices too.
        return "INSERT INTO `tags`(`id`,`name`,`created`,`updated`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
    }

    // Binds the model's values to the insert statement
    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model rawModel) {
        // Tag.uniqueId goes to `id` and Tag.title to `name`. A null field binds SQL NULL instead
        // of being skipped, so each of the seven indices receives a value on every call.
        Tag o = (Tag) rawModel;
        if (o.uniqueId != null) {
            statement.bindString(1, o.uniqueId);
        } else {
            statement.bindNull(1);
        }
        if (o.title != null) {
            statement.bindString(2, o.title);
        } else {
            statement.bindNull(2);
        }
        // The flag passes through the Boolean converter only when it is non-null; with DBFlow's
        // built-in converter true becomes 1 and false becomes 0, and the Integer is bound with
        // bindLong.
        Integer __int1 = null;
        if (o.created != null) {
            __int1 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(o.created);
        }
        // The result is checked again after conversion, so a converter that returns null also
        // binds NULL.
        if (__int1 != null) {
            statement.bindLong(3, __int1.intValue());
        } else {
            statement.bindNull(3);
        }
        Integer __int2 = null;
        if (o.updated != null) {
            __int2 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(o.updated);
        }
        if (__int2 != null) {
            statement.bindLong(4, __int2.intValue());
        } else {
            statement.bindNull(4);
        }
        Integer __int3 = null;
        if (o.deleted != null) {
            __int3 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(o.deleted);
        }
        if (__int3 != null) {
            statement.bindLong(5, __int3.intValue());
        } else {
            statement.bindNull(5);
        }
        // clientCreatedAt is stored in the `createdAt` column as the long returned by
        // DateConverter.toMillis; loadFromCursor turns it back with fromMillis.
        Long __long1 = null;
        if (o.clientCreatedAt != null) {
            __long1 = DateConverter.toMillis(o.clientCreatedAt);
        }
        if (__long1 != null) {
            statement.bindLong(6, __long1.longValue());
        } else {
            statement.bindNull(6);
        }
        Long __long2 = null;
        // clientUpdatedAt follows the same path into `updatedAt`, at index 7.
        if (o.clientUpdatedAt != null) {
            __long2 = DateConverter.toMillis(o.clientUpdatedAt);
        }
        if (__long2 != null) {
            statement.bindLong(7, __long2.longValue());
        } else {
            statement.bindNull(7);
        }
    }

    // Copies the model's values into content values
    @Override
    public final void bindToContentValues(ContentValues contentValues, com.raizlabs.android.dbflow.structure.Model rawModel) {
        // Writes the same values with the same conversions as bindToInsertStatement, but keys them
        // by the column names from TagProperties instead of by position. A column added to one
        // method has to be added to the other.
        Tag model = (Tag) rawModel;
        if (model.uniqueId != null) {
            contentValues.put(TagProperties.idProperty.getNameAlias().getQuery(), model.uniqueId);
        } else {
            contentValues.putNull(TagProperties.idProperty.getNameAlias().getQuery());
        }
        if (model.title != null) {
            contentValues.put(TagProperties.nameProperty.getNameAlias().getQuery(), model.title);
        } else {
            contentValues.putNull(TagProperties.nameProperty.getNameAlias().getQuery());
        }
        // putNull keeps the key in the ContentValues, so the column is written as NULL rather than
        // left out of the write.
        Integer __int1 = null;
        if (model.created != null) {
            __int1 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.created);
        }
        if (__int1 != null) {
            contentValues.put(TagProperties.createdProperty.getNameAlias().getQuery(), __int1);
        } else {
            contentValues.putNull(TagProperties.createdProperty.getNameAlias().getQuery());
        }
        Integer __int2 = null;
        if (model.updated != null) {
            __int2 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.updated);
        }
        if (__int2 != null) {
            contentValues.put(TagProperties.updatedProperty.getNameAlias().getQuery(), __int2);
        } else {
            contentValues.putNull(TagProperties.updatedProperty.getNameAlias().getQuery());
        }
        Integer __int3 = null;
        if (model.deleted != null) {
            __int3 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.deleted);
        }
        if (__int3 != null) {
            contentValues.put(TagProperties.deletedProperty.getNameAlias().getQuery(), __int3);
        } else {
            contentValues.putNull(TagProperties.deletedProperty.getNameAlias().getQuery());
        }
        Long __long1 = null;
        if (model.clientCreatedAt != null) {
            __long1 = DateConverter.toMillis(model.clientCreatedAt);
        }
        if (__long1 != null) {
            contentValues.put(TagProperties.createdAtProperty.getNameAlias().getQuery(), __long1);
        } else {
            contentValues.putNull(TagProperties.createdAtProperty.getNameAlias().getQuery());
        }
        Long __long2 = null;
        if (model.clientUpdatedAt != null) {
            __long2 = DateConverter.toMillis(model.clientUpdatedAt);
        }
        if (__long2 != null) {
            contentValues.put(TagProperties.updatedAtProperty.getNameAlias().getQuery(), __long2);
        } else {
            contentValues.putNull(TagProperties.updatedAtProperty.getNameAlias().getQuery());
        }
    }

    // Fills the model from the current cursor row
    @Override
    public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model rawModel) {
        // Columns are found by name, so their order in the cursor does not matter. getColumnIndex
        // returns -1 when the cursor lacks a column, and that case sets the field to null, the
        // same as a stored NULL. For example, a cursor holding only `id` and `name` leaves
        // created, updated, deleted and both timestamps null, replacing any values the model had
        // before.
        Tag model = (Tag) rawModel;
        int __col_uniqueId = cursor.getColumnIndex("id");
        if (__col_uniqueId != -1 && !cursor.isNull(__col_uniqueId)) {
            model.uniqueId = cursor.getString(__col_uniqueId);
        } else {
            model.uniqueId = null;
        }
        int __col_title = cursor.getColumnIndex("name");
        if (__col_title != -1 && !cursor.isNull(__col_title)) {
            model.title = cursor.getString(__col_title);
        } else {
            model.title = null;
        }
        int __col_created = cursor.getColumnIndex("created");
        if (__col_created != -1 && !cursor.isNull(__col_created)) {
            // cursor.getInt reads the stored integer and the Boolean converter maps it back; with
            // DBFlow's built-in converter 1 gives true and 0 gives false.
            model.created = (Boolean) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(__col_created));
        } else {
            model.created = null;
        }
        int __col_updated = cursor.getColumnIndex("updated");
        if (__col_updated != -1 && !cursor.isNull(__col_updated)) {
            model.updated = (Boolean) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(__col_updated));
        } else {
            model.updated = null;
        }
        int __col_deleted = cursor.getColumnIndex("deleted");
        if (__col_deleted != -1 && !cursor.isNull(__col_deleted)) {
            model.deleted = (Boolean) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(__col_deleted));
        } else {
            model.deleted = null;
        }
        int __col_clientCreatedAt = cursor.getColumnIndex("createdAt");
        if (__col_clientCreatedAt != -1 && !cursor.isNull(__col_clientCreatedAt)) {
            // getLong reads the millisecond value written by toMillis, and
            // DateConverter.fromMillis rebuilds the timestamp from it.
            model.clientCreatedAt = DateConverter.fromMillis(cursor.getLong(__col_clientCreatedAt));
        } else {
            model.clientCreatedAt = null;
        }
        int __col_clientUpdatedAt = cursor.getColumnIndex("updatedAt");
        if (__col_clientUpdatedAt != -1 && !cursor.isNull(__col_clientUpdatedAt)) {
            model.clientUpdatedAt = DateConverter.fromMillis(cursor.getLong(__col_clientUpdatedAt));
        } else {
            model.clientUpdatedAt = null;
        }
    }

    // Table creation query
    @Override
    public final String getCreationQuery() {
        // Every column except `id` is NOT NULL, so inserting a Tag with a null title, flag or
        // timestamp fails on the constraint.
        return "CREATE TABLE IF NOT EXISTS `tags`(`id` TEXT,`name` TEXT NOT NULL,`created` INTEGER NOT NULL,`updated` INTEGER NOT NULL,`deleted` INTEGER NOT NULL,`createdAt` INTEGER NOT NULL,`updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`));";
    }

    // New empty model
    @Override
    public final com.raizlabs.android.dbflow.structure.Model newInstance() {
        // Blank Tag for loadFromCursor to fill. loadFromCursor assigns all seven mapped fields, so
        // whatever the constructor puts in them does not survive a load.
        return new Tag();
    }
}
