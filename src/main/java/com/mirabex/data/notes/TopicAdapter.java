/*
 * Converts Topic objects to and from rows of the `topics` table for DBFlow, following the same
 * pattern as TagAdapter. The insert binds seven values by position, bindToContentValues writes
 * them by the names in TopicProperties, and loadFromCursor reads them back by column name.
 * createdFlag, updatedFlag and deletedFlag are stored as integers through the Boolean converter
 * registered with FlowManager, and createdAt and updatedAt as long millisecond values through
 * DateConverter. Rows are identified by `id`, which holds Topic.topicId, in both exists and
 * getPrimaryConditionClause.
 */
package com.mirabex.data.notes;

import android.content.ContentValues;
import android.database.Cursor;

import com.mirabex.data.db.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * Maps Topic to the `topics` table. The column names in the insert, the create statement, the
 * cursor lookups and TopicProperties must stay identical.
 */
public final class TopicAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    private final DateConverter dateTimeConverter = new DateConverter();

    /**
     * Passes the database definition straight to ModelAdapter without further handling.
     */
    public TopicAdapter(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    // Model class handled by this adapter
    @Override
    public final Class<Topic> getModelClass() {
        return Topic.class;
    }

    // True when a row with the model's id exists
    @Override
    public final boolean exists(com.raizlabs.android.dbflow.structure.Model rawModel, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Counts rows of `topics` whose `id` equals topicId; the empty property array makes count
        // cover whole rows, and a count above zero means the topic is stored.
        Topic model = (Topic) rawModel;
        return new Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])).from(Topic.class).where(buildIdCondition(model)).count(wrapper) > 0;
    }

    // Table name
    @Override
    public final String getTableName() {
        // Quoted with backticks, matching the insert and create statements.
        return "`topics`";
    }

    // Primary key condition of the model
    @Override
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        return buildIdCondition((Topic) model);
    }

    /**
     * The only place the primary condition is built, so exists and getPrimaryConditionClause
     * always agree on matching by topicId.
     */
    private static com.raizlabs.android.dbflow.sql.language.ConditionGroup buildIdCondition(Topic model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        clause.and(TopicProperties.idProperty.eq(model.topicId));
        return clause;
    }

    // Insert statement
    @Override
    public final String getInsertStatementQuery() {
        // The bind indices in bindToInsertStatement follow this column order: 1 id, 2 content, 3
        // created, 4 updated, 5 deleted, 6 createdAt, 7 updatedAt.
        return "INSERT INTO `topics`(`id`,`content`,`created`,`updated`,`deleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
    }

    // Binds the model's values to the insert statement
    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model rawModel) {
        // Every index from 1 to 7 is bound on each call, with SQL NULL standing in for a null
        // field.
        Topic o = (Topic) rawModel;
        if (o.topicId != null) {
            statement.bindString(1, o.topicId);
        } else {
            statement.bindNull(1);
        }
        if (o.content != null) {
            statement.bindString(2, o.content);
        } else {
            statement.bindNull(2);
        }
        // createdFlag is written to the `created` column; with DBFlow's built-in Boolean converter
        // true becomes 1 and false 0, bound through bindLong.
        Integer __int1 = null;
        if (o.createdFlag != null) {
            __int1 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(o.createdFlag);
        }
        // Checking the converted value rather than the flag also covers a converter that yields
        // null.
        if (__int1 != null) {
            statement.bindLong(3, __int1.intValue());
        } else {
            statement.bindNull(3);
        }
        Integer __int2 = null;
        if (o.updatedFlag != null) {
            __int2 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(o.updatedFlag);
        }
        if (__int2 != null) {
            statement.bindLong(4, __int2.intValue());
        } else {
            statement.bindNull(4);
        }
        Integer __int3 = null;
        if (o.deletedFlag != null) {
            __int3 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(o.deletedFlag);
        }
        if (__int3 != null) {
            statement.bindLong(5, __int3.intValue());
        } else {
            statement.bindNull(5);
        }
        // DateConverter.toMillis turns the timestamp into a long for the INTEGER column;
        // fromMillis in loadFromCursor reverses it.
        Long __long1 = null;
        if (o.createdAt != null) {
            __long1 = DateConverter.toMillis(o.createdAt);
        }
        if (__long1 != null) {
            statement.bindLong(6, __long1.longValue());
        } else {
            statement.bindNull(6);
        }
        Long __long2 = null;
        if (o.updatedAt != null) {
            __long2 = DateConverter.toMillis(o.updatedAt);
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
        // Mirrors bindToInsertStatement value for value, keyed by TopicProperties column names
        // instead of positions. Both methods need the same change when a column is added or
        // renamed.
        Topic model = (Topic) rawModel;
        if (model.topicId != null) {
            contentValues.put(TopicProperties.idProperty.getNameAlias().getQuery(), model.topicId);
        } else {
            contentValues.putNull(TopicProperties.idProperty.getNameAlias().getQuery());
        }
        if (model.content != null) {
            contentValues.put(TopicProperties.contentProperty.getNameAlias().getQuery(), model.content);
        } else {
            contentValues.putNull(TopicProperties.contentProperty.getNameAlias().getQuery());
        }
        // The converted Integer is stored directly; when the flag is null, putNull keeps the key
        // so the column is written as NULL.
        Integer __int1 = null;
        if (model.createdFlag != null) {
            __int1 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.createdFlag);
        }
        if (__int1 != null) {
            contentValues.put(TopicProperties.createdProperty.getNameAlias().getQuery(), __int1);
        } else {
            contentValues.putNull(TopicProperties.createdProperty.getNameAlias().getQuery());
        }
        Integer __int2 = null;
        if (model.updatedFlag != null) {
            __int2 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.updatedFlag);
        }
        if (__int2 != null) {
            contentValues.put(TopicProperties.updatedProperty.getNameAlias().getQuery(), __int2);
        } else {
            contentValues.putNull(TopicProperties.updatedProperty.getNameAlias().getQuery());
        }
        Integer __int3 = null;
        if (model.deletedFlag != null) {
            __int3 = (Integer) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.deletedFlag);
        }
        if (__int3 != null) {
            contentValues.put(TopicProperties.deletedProperty.getNameAlias().getQuery(), __int3);
        } else {
            contentValues.putNull(TopicProperties.deletedProperty.getNameAlias().getQuery());
        }
        // Stored as a Long under the `createdAt` key when a timestamp is present.
        Long __long1 = null;
        if (model.createdAt != null) {
            __long1 = DateConverter.toMillis(model.createdAt);
        }
        if (__long1 != null) {
            contentValues.put(TopicProperties.createdAtProperty.getNameAlias().getQuery(), __long1);
        } else {
            contentValues.putNull(TopicProperties.createdAtProperty.getNameAlias().getQuery());
        }
        Long __long2 = null;
        if (model.updatedAt != null) {
            __long2 = DateConverter.toMillis(model.updatedAt);
        }
        if (__long2 != null) {
            contentValues.put(TopicProperties.updatedAtProperty.getNameAlias().getQuery(), __long2);
        } else {
            contentValues.putNull(TopicProperties.updatedAtProperty.getNameAlias().getQuery());
        }
    }

    // Fills the model from the current cursor row
    @Override
    public final void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model rawModel) {
        // Each field is looked up by column name. A column missing from the cursor (getColumnIndex
        // gives -1) and a NULL value both set the field to null. A query that selects only `id`
        // and `content` therefore leaves all three flags and both timestamps null.
        Topic model = (Topic) rawModel;
        int __col_topicId = cursor.getColumnIndex("id");
        if (__col_topicId != -1 && !cursor.isNull(__col_topicId)) {
            model.topicId = cursor.getString(__col_topicId);
        } else {
            model.topicId = null;
        }
        int __col_content = cursor.getColumnIndex("content");
        if (__col_content != -1 && !cursor.isNull(__col_content)) {
            model.content = cursor.getString(__col_content);
        } else {
            model.content = null;
        }
        int __col_createdFlag = cursor.getColumnIndex("created");
        if (__col_createdFlag != -1 && !cursor.isNull(__col_createdFlag)) {
            // getInt reads the stored integer for the Boolean converter; with DBFlow's built-in
            // converter 1 gives true and 0 gives false.
            model.createdFlag = (Boolean) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(__col_createdFlag));
        } else {
            model.createdFlag = null;
        }
        int __col_updatedFlag = cursor.getColumnIndex("updated");
        if (__col_updatedFlag != -1 && !cursor.isNull(__col_updatedFlag)) {
            model.updatedFlag = (Boolean) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(__col_updatedFlag));
        } else {
            model.updatedFlag = null;
        }
        int __col_deletedFlag = cursor.getColumnIndex("deleted");
        if (__col_deletedFlag != -1 && !cursor.isNull(__col_deletedFlag)) {
            model.deletedFlag = (Boolean) com.raizlabs.android.dbflow.config.FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(__col_deletedFlag));
        } else {
            model.deletedFlag = null;
        }
        int __col_createdAt = cursor.getColumnIndex("createdAt");
        if (__col_createdAt != -1 && !cursor.isNull(__col_createdAt)) {
            // getLong reads the millisecond value written by toMillis, and fromMillis rebuilds the
            // timestamp.
            model.createdAt = DateConverter.fromMillis(cursor.getLong(__col_createdAt));
        } else {
            model.createdAt = null;
        }
        int __col_updatedAt = cursor.getColumnIndex("updatedAt");
        if (__col_updatedAt != -1 && !cursor.isNull(__col_updatedAt)) {
            model.updatedAt = DateConverter.fromMillis(cursor.getLong(__col_updatedAt));
        } else {
            model.updatedAt = null;
        }
    }

    // Table creation query
    @Override
    public final String getCreationQuery() {
        // Every column except `id` is NOT NULL, so inserting with null content, a null flag or a
        // null timestamp fails on the constraint. A Topic from its constructor has its flags and
        // timestamps set, but its content starts null.
        return "CREATE TABLE IF NOT EXISTS `topics`(`id` TEXT,`content` TEXT NOT NULL,`created` INTEGER NOT NULL,`updated` INTEGER NOT NULL,`deleted` INTEGER NOT NULL,`createdAt` INTEGER NOT NULL,`updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`));";
    }

    // New empty model
    @Override
    public final com.raizlabs.android.dbflow.structure.Model newInstance() {
        // loadFromCursor overwrites all seven mapped fields of this blank Topic, so values set by
        // the constructor do not survive a load.
        return new Topic();
    }
}
