/*
 * Maps Mark objects to and from rows of the `marks` table for DBFlow. It names the table, gives
 * the id condition used to find a row, binds field values into the INSERT statement and into
 * ContentValues, and reads a cursor row back into fields. Bind positions 1 to 5 follow the column
 * order in getInsertStatementQuery, and the names read in loadFromCursor are those in
 * getCreationQuery, so adding or reordering a column means changing all of these together. Boolean
 * flags pass through the Boolean type converter registered with FlowManager and are stored as
 * INTEGER.
 */
package com.mirabex.data.notes;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class MarkAdapter extends ModelAdapter {
    public MarkAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Mark> getModelClass() {
        return Mark.class;
    }

    @Override
    public final String getTableName() {
        return "`marks`";
    }

    /**
     * Matches on id alone because id is the table's only primary key column.
     */
    private static ConditionGroup primaryCondition(Mark model) {
        ConditionGroup column = ConditionGroup.clause();
        column.and(MarkProperties.idColumn.eq(model.id));
        return column;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Model model) {
        return primaryCondition((Mark) model);
    }

    @Override
    public final Model newInstance() {
        return new Mark();
    }

    @Override
    public final boolean exists(Model model, DatabaseWrapper wrapper) {
        Mark mark = (Mark) model;
        // Counts rows with this model's id on the given wrapper; any count above zero means the
        // row is already stored.
        return new Select(Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(Mark.class).where(primaryCondition(mark)).count(wrapper) > 0L;
    }

    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, Model model) {
        Mark mark = (Mark) model;

        // Each field binds NULL when it is null. For noteId and tagId, the NOT NULL columns in
        // getCreationQuery then make the insert fail.
        if (mark.id != null) {
            statement.bindString(1, mark.id);
        } else {
            statement.bindNull(1);
        }

        if (mark.noteId != null) {
            statement.bindString(2, mark.noteId);
        } else {
            statement.bindNull(2);
        }

        if (mark.tagId != null) {
            statement.bindString(3, mark.tagId);
        } else {
            statement.bindNull(3);
        }

        // The converter's database value is cast to Integer and bound as a long. A null flag binds
        // NULL, which the NOT NULL created and deleted columns reject.
        Integer bool;
        if (mark.created != null) {
            bool = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(mark.created);
        } else {
            bool = null;
        }
        if (bool != null) {
            statement.bindLong(4, bool.intValue());
        } else {
            statement.bindNull(4);
        }

        if (mark.deleted != null) {
            bool = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(mark.deleted);
        } else {
            bool = null;
        }
        if (bool != null) {
            statement.bindLong(5, bool.intValue());
        } else {
            statement.bindNull(5);
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, Model model) {
        Mark mark = (Mark) model;

        // Keys are the plain column names taken from the MarkProperties name aliases, so these
        // values line up with the insert binding above.
        if (mark.id != null) {
            values.put(MarkProperties.idColumn.getNameAlias().getQuery(), mark.id);
        } else {
            values.putNull(MarkProperties.idColumn.getNameAlias().getQuery());
        }

        if (mark.noteId != null) {
            values.put(MarkProperties.noteIdColumn.getNameAlias().getQuery(), mark.noteId);
        } else {
            values.putNull(MarkProperties.noteIdColumn.getNameAlias().getQuery());
        }

        if (mark.tagId != null) {
            values.put(MarkProperties.tagIdColumn.getNameAlias().getQuery(), mark.tagId);
        } else {
            values.putNull(MarkProperties.tagIdColumn.getNameAlias().getQuery());
        }

        Integer bool;
        if (mark.created != null) {
            bool = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(mark.created);
        } else {
            bool = null;
        }
        if (bool != null) {
            values.put(MarkProperties.createdColumn.getNameAlias().getQuery(), bool);
        } else {
            values.putNull(MarkProperties.createdColumn.getNameAlias().getQuery());
        }

        if (mark.deleted != null) {
            bool = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(mark.deleted);
        } else {
            bool = null;
        }
        if (bool != null) {
            values.put(MarkProperties.deletedColumn.getNameAlias().getQuery(), bool);
        } else {
            values.putNull(MarkProperties.deletedColumn.getNameAlias().getQuery());
        }
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Model model) {
        Mark mrk = (Mark) model;

        // getColumnIndex returns -1 when the cursor lacks the column, as with a query that selects
        // only some columns. In that case, as with SQL NULL, the field is set to null, which also
        // replaces the defaults created false and deleted true.
        int index = cursor.getColumnIndex("id");
        if (index != -1 && !cursor.isNull(index)) {
            mrk.id = cursor.getString(index);
        } else {
            mrk.id = null;
        }

        index = cursor.getColumnIndex("noteId");
        if (index != -1 && !cursor.isNull(index)) {
            mrk.noteId = cursor.getString(index);
        } else {
            mrk.noteId = null;
        }

        index = cursor.getColumnIndex("tagId");
        if (index != -1 && !cursor.isNull(index)) {
            mrk.tagId = cursor.getString(index);
        } else {
            mrk.tagId = null;
        }

        index = cursor.getColumnIndex("created");
        if (index != -1 && !cursor.isNull(index)) {
            // The stored integer is turned back into a Boolean by the same converter that wrote
            // it.
            mrk.created = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index));
        } else {
            mrk.created = null;
        }

        index = cursor.getColumnIndex("deleted");
        if (index != -1 && !cursor.isNull(index)) {
            mrk.deleted = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index));
        } else {
            mrk.deleted = null;
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `marks`(`id`,`noteId`,`tagId`,`created`,`deleted`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id has no NOT NULL, but the other four columns do; there is no unique constraint on
        // noteId and tagId together.
        return "CREATE TABLE IF NOT EXISTS `marks`(`id` TEXT,`noteId` TEXT NOT NULL,`tagId` TEXT NOT NULL,`created` INTEGER NOT NULL,`deleted` INTEGER NOT NULL, PRIMARY KEY(`id`));";
    }
}
