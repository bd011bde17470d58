/*
 * Stores the links between note blocks and tags as rows of the marks table, one row per noteId and
 * tagId pair, each with created and deleted flags. fromJson saves a row with created true. create
 * saves one with a random UUID id and the defaults created false and deleted true. markForDeletion
 * sets deleted to false and keeps the row, while the delete methods remove rows outright. Every
 * query passes through applyFilters, where a null flag means no filter, so the list, exists and
 * count helpers share one shape.
 */
package com.mirabex.data.notes;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;
import java.util.UUID;

public class Mark extends BaseModel {
    public String id;

    public String noteId;

    public String tagId;

    /**
     * fromJson sets this to true; rows made by create keep false.
     */
    public Boolean created = false;

    /**
     * Queries elsewhere read true as a live link: listByTag(tagId, true) and NoteBlock.listByTag
     * keep only rows with deleted true, and markForDeletion sets it to false.
     */
    public Boolean deleted = true;

    /**
     * A missing id, note_id or tag_id key makes obj.get return null, and the call throws
     * NullPointerException before anything is saved.
     */
    public static Mark fromJson(JsonObject obj) {
        Mark mark = new Mark();
        mark.id = obj.get("id").getAsString();
        mark.noteId = obj.get("note_id").getAsString();
        mark.tagId = obj.get("tag_id").getAsString();
        mark.created = true;
        mark.save();
        return mark;
    }

    /**
     * Returns the row as it was read before removal, or null when no row has this id.
     */
    public static Mark deleteById(String id) {
        Mark m = fetchById(id);
        if (m != null) {
            m.delete();
        }
        return m;
    }

    public static Mark create(String noteId, String tagId) {
        Mark mark = new Mark();
        // A random UUID is the row's primary key and nothing checks the pair first, so calling
        // create twice for the same note and tag stores two rows.
        mark.id = UUID.randomUUID().toString();
        mark.noteId = noteId;
        mark.tagId = tagId;
        mark.save();
        return mark;
    }

    /**
     * Both flags are overwritten together. For an unknown id this returns null and update() is not
     * called.
     */
    public static Mark setFlags(String id, boolean created, boolean deleted) {
        Mark mark = fetchById(id);
        if (mark != null) {
            mark.created = created;
            mark.deleted = deleted;
            mark.update();
        }
        return mark;
    }

    // A null flag leaves that column unfiltered.
    private static Where<Mark> applyFilters(Where<Mark> where, Boolean created, Boolean deleted) {
        Where<Mark> whereEx = where;
        if (created != null) {
            whereEx = whereEx.and(MarkProperties.createdColumn.is(created));
        }
        if (deleted != null) {
            whereEx = whereEx.and(MarkProperties.deletedColumn.is(deleted));
        }
        return whereEx;
    }

    public static List<Mark> listByTag(String tagId, Boolean deleted) {
        return applyFilters(select().where(MarkProperties.tagIdColumn.eq(tagId)), null, deleted).queryList();
    }

    public static boolean isEmpty() {
        // Adds the count of rows with created false to the count of rows with deleted false. A row
        // with both false is counted twice, which does not change the zero test.
        return countMatching(false, null) + countMatching(null, false) == 0L;
    }

    public static boolean exists(Boolean created, Boolean deleted) {
        return applyFilters(selectWithIdColumn().where(), created, deleted).count() > 0L;
    }

    public static boolean existsForNote(String noteId, Boolean created, Boolean deleted) {
        return applyFilters(selectWithIdColumn().where(MarkProperties.noteIdColumn.eq(noteId)), created, deleted).count() > 0L;
    }

    public static boolean existsForNoteAndTag(String noteId, String tagId, Boolean created) {
        return applyFilters(selectWithIdColumn().where(MarkProperties.noteIdColumn.eq(noteId)).and(MarkProperties.tagIdColumn.eq(tagId)), created, null).count() > 0L;
    }

    /**
     * Keeps the row but sets deleted to false, so queries that ask for deleted true stop returning
     * it. When several rows share the note and tag, only the one returned by querySingle changes.
     */
    public static Mark markForDeletion(String noteId, String tagId) {
        Mark mark = fetchByNoteAndTag(noteId, tagId);
        if (mark != null) {
            mark.deleted = false;
            mark.update();
        }
        return mark;
    }

    public static List<Mark> listAll(Boolean created, Boolean deleted) {
        return applyFilters(select().where(), created, deleted).queryList();
    }

    public static List<Mark> listByNote(String noteId, Boolean created, Boolean deleted) {
        return applyFilters(select().where(MarkProperties.noteIdColumn.eq(noteId)), created, deleted).queryList();
    }

    /**
     * Removes every mark for the note in one statement, whatever its flags.
     */
    public static void deleteByNote(String noteId) {
        SQLite.delete(Mark.class).where(MarkProperties.noteIdColumn.eq(noteId)).execute();
    }

    private static long countMatching(Boolean created, Boolean deleted) {
        return applyFilters(selectWithIdColumn().where(), created, deleted).count();
    }

    public static void deleteByTag(String tagId) {
        SQLite.delete(Mark.class).where(MarkProperties.tagIdColumn.eq(tagId)).execute();
    }

    public static Mark deleteByNoteAndTag(String noteId, String tagId) {
        Mark mark = fetchByNoteAndTag(noteId, tagId);
        if (mark != null) {
            mark.delete();
        }
        return mark;
    }

    private static Mark fetchById(String id) {
        return applyFilters(select().where(MarkProperties.idColumn.eq(id)), null, null).querySingle();
    }

    private static Mark fetchByNoteAndTag(String noteId, String tagId) {
        return applyFilters(select().where(MarkProperties.noteIdColumn.eq(noteId)).and(MarkProperties.tagIdColumn.eq(tagId)), null, null).querySingle();
    }

    private static From<Mark> select() {
        return SQLite.select().from(Mark.class);
    }

    /**
     * Builds SELECT COUNT(id), so callers use count() on it rather than loading rows.
     */
    private static From<Mark> selectWithIdColumn() {
        return SQLite.selectCountOf(MarkProperties.idColumn).from(Mark.class);
    }
}
