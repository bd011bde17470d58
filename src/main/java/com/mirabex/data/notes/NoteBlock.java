/*
 * Stores note blocks in a two-level tree: a block whose parentId is the empty string is top-level,
 * and its children carry its id as parentId. Each block also has an optional topicId, an order,
 * timestamps and three sync flags (created, updated, deleted), plus a flags sum that updateField
 * builds from the kinds of field it changes and setFlags clears. Read queries go through
 * applyFilters, where a null flag means no filter. The paged list methods return one page of
 * top-level blocks followed by all live children of those blocks. deleteWithChildren removes a
 * block, its direct children, its image file and its Mark rows.
 */
package com.mirabex.data.notes;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.Join.JoinType;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import com.mirabex.App;
import com.mirabex.util2.FormatUtils;
import com.mirabex.util2.SubsetSums;

public class NoteBlock extends BaseModel {
    public String id;

    public String topicId = null;

    /**
     * The empty string, not null, marks a top-level block. The top-level queries test parentId
     * equal to "", which a null value never matches in SQL.
     */
    public String parentId = "";

    public String content;

    /**
     * Value 3 means content holds an image location and width and height are set; fromJson and
     * deleteWithChildren test for it.
     */
    public Integer contentType;

    public Integer width;

    public Integer height;

    /**
     * fromJson sets this to true; blocks made by create keep false.
     */
    public Boolean created = false;

    /**
     * updateField sets this to false on every edit.
     */
    public Boolean updated = true;

    /**
     * selectActive and the paged lists keep only rows where this is true, so true marks a live
     * block.
     */
    public Boolean deleted = true;

    public Integer order = 0;

    /**
     * Sum of the updateField kinds (1, 2, 4, 8) changed since setFlags last cleared it with
     * updated true.
     */
    public Integer flags = 0;

    public DateTime createdAt = new DateTime();

    /**
     * Starts as the same instant as createdAt. Joda DateTime is immutable, so sharing the instance
     * cannot tie later changes of one field to the other.
     */
    public DateTime updatedAt = createdAt;

    public DateTime completedAt = null;

    public static long countChildren(String parentId, Boolean deleted) {
        // Counts the children of parentId whatever their created and updated flags; a null deleted
        // counts all of them.
        return applyFilters(selectWithIdColumn().where(NoteProperties.parentIdProperty.is(parentId)), null, null, deleted).count();
    }

    public static NoteBlock fromJson(JsonObject json) {
        // An id that is already stored returns the stored block unchanged, and nothing from json
        // is applied. Only a new id builds and saves a block.
        NoteBlock block = findById(json.get("id").getAsString());
        if (block == null) {
            block = new NoteBlock();
            block.id = json.get("id").getAsString();
            // topic_id and parent_id may be absent or JSON null, leaving null and "". Every other
            // key read here must be present, or get returns null and the call throws
            // NullPointerException.
            if (json.has("topic_id") && !(json.get("topic_id") instanceof JsonNull)) {
                block.topicId = json.get("topic_id").getAsString();
            }
            if (json.has("parent_id") && !(json.get("parent_id") instanceof JsonNull)) {
                block.parentId = json.get("parent_id").getAsString();
            }
            block.contentType = json.get("content_type").getAsInt();
            // For an image block (type 3), content comes from the image key and width and height
            // are read; other types ignore those keys.
            if (block.contentType.equals(3)) {
                block.content = json.get("image").getAsString();
                block.width = json.get("width").getAsInt();
                block.height = json.get("height").getAsInt();
            } else {
                block.content = json.get("content").getAsString();
            }
            block.created = true;
            block.createdAt = new DateTime(json.get("client_created_at").getAsString());
            block.updatedAt = new DateTime(json.get("client_updated_at").getAsString());
            if (json.has("completed_at") && !(json.get("completed_at") instanceof JsonNull)) {
                block.completedAt = new DateTime(json.get("completed_at").getAsString());
            }
            block.order = json.get("odr").getAsInt();
            block.save();
        }
        return block;
    }

    public static NoteBlock findById(String id) {
        return applyFilters(select().where(NoteProperties.idProperty.is(id)), null, null, null).querySingle();
    }

    /**
     * The switch handles kind 1, 2, 4 or 8. An unknown kind still changes updated, updatedAt and
     * flags but no other field. value must be non-null for kinds 1 and 8, and a DateTime or null
     * for kind 2. For an unknown id this returns null and update() is not called.
     */
    public static NoteBlock updateField(String id, Object value, int kind) {
        NoteBlock block = findById(id);
        if (block != null) {
            block.updated = false;
            block.updatedAt = new DateTime();

            // stored is a second read of the same row, so stored.flags is the value currently in
            // the table, which equals block.flags here.
            NoteBlock stored = findById(id);
            int newFlags = 0;

            // flags holds the sum of the changed kinds; add this kind unless it is already part of that sum
            if (stored.flags == 0 || stored.flags == kind) {
                // With flags 0 and kind 4, or flags 4 and kind 4, the result is 4.
                newFlags = kind;
            } else {
                // The first subset from SubsetSums.subsets() whose sum equals the stored flags
                // decides the result. If that subset were [1, 2] for flags 3, kind 4 would give 7
                // and kind 2 would keep 3. When no listed subset sums to the stored flags,
                // newFlags stays 0 and the flags are cleared.
                for (List<Integer> subset : SubsetSums.subsets()) {
                    if (SubsetSums.sum(subset).equals(stored.flags)) {
                        if (subset.contains(kind)) {
                            newFlags = stored.flags;
                        } else {
                            newFlags = stored.flags + kind;
                        }
                        break;
                    }
                }
            }

            block.flags = newFlags;

            // The field change comes after flags is computed, and the switch changes only the one
            // field that belongs to the kind.
            switch (kind) {
                case 1:
                    block.content = value.toString();
                    break;

                case 2:
                    block.completedAt = (DateTime) value;
                    break;

                case 4:
                    block.topicId = value == null ? null : value.toString();
                    break;

                case 8:
                    // The value's text must parse as an integer, or Integer.valueOf throws
                    // NumberFormatException before update() runs.
                    block.order = Integer.valueOf(value.toString());
                    break;
            }

            // A single update writes flags, updated, updatedAt and the changed field together.
            block.update();
        }
        return block;
    }

    public static NoteBlock create(String id, String topicId, String parentId, String content, Integer contentType, Integer width, Integer height, Integer order) {
        // created, updated, deleted, flags and the timestamps keep their field defaults: false,
        // true, true, 0 and the current time.
        NoteBlock block = new NoteBlock();
        block.id = id;
        block.topicId = topicId;
        block.parentId = parentId;
        block.content = content;
        block.contentType = contentType;
        block.width = width;
        block.height = height;
        block.order = order;
        block.save();
        return block;
    }

    /**
     * Setting updated to true clears the flags built up by updateField. Setting it to false keeps
     * them.
     */
    public static NoteBlock setFlags(String id, boolean created, boolean updated, boolean deleted) {
        NoteBlock block = findById(id);
        if (block != null) {
            block.created = created;
            block.updated = updated;
            block.deleted = deleted;
            if (updated) {
                block.flags = 0;
            }
            block.update();
        }
        return block;
    }

    @Override
    public boolean equals(Object obj) {
        // Blocks are equal when their ids match, whatever their other fields.
        return obj instanceof NoteBlock && id.equals(((NoteBlock) obj).id);
    }

    public static NoteBlock deleteWithChildren(String id) {
        NoteBlock block = findById(id);
        if (block != null) {
            if (block.contentType == 3 && block.content.contains("file://")) {
                new File(FormatUtils.stripUriPrefix(block.content)).delete();
            }
            // One statement removes the block and every row whose parentId is its id. Rows whose
            // parent is one of those children are not matched.
            Delete.table(NoteBlock.class, ConditionGroup.clause().and(NoteProperties.idProperty.eq(block.id)).or(NoteProperties.parentIdProperty.eq(block.id)));
            // Marks are removed only for this block's id.
            Mark.deleteByNote(id);
        }
        return block;
    }

    // A null flag leaves that column unfiltered.
    private static Where<NoteBlock> applyFilters(Where<NoteBlock> where, Boolean created, Boolean updated, Boolean deleted) {
        Where<NoteBlock> whereEx = where;
        if (created != null) {
            whereEx = whereEx.and(NoteProperties.createdProperty.is(created));
        }
        if (updated != null) {
            whereEx = whereEx.and(NoteProperties.updatedProperty.is(updated));
        }
        if (deleted != null) {
            whereEx = whereEx.and(NoteProperties.deletedProperty.is(deleted));
        }
        return whereEx;
    }

    /**
     * offset and page size apply to the parent query only. A second, unpaged query appends the
     * children of those parents afterwards. The list can therefore exceed App.getPageSize(), and all
     * children come after all parents.
     */
    public static List<NoteBlock> listByTopic(String topicId, int offset) {
        // Selects the topic's live top-level blocks, highest order first and newer first among
        // equal orders.
        Where<NoteBlock> query = selectActive()
                .and(NoteProperties.topicIdProperty.eq(topicId))
                .and(NoteProperties.parentIdProperty.eq(""))
                .and(NoteProperties.deletedProperty.is(true))
                .orderBy(NoteProperties.odrProperty, false)
                .orderBy(NoteProperties.createdAtProperty, false);
        // offset counts rows, not pages: with a page size of 20, offset 20 returns parents 21 to
        // 40.
        query.offset(offset);
        query.limit(App.getPageSize());

        List<NoteBlock> list = query.queryList();

        List<String> parentIds = new ArrayList<>();
        for (NoteBlock b : list) {
            parentIds.add(b.id);
        }

        // Children are sorted by ascending order and then createdAt across all parents, so in the
        // appended part they are not grouped by parent.
        list.addAll(
                selectActive().and(NoteProperties.parentIdProperty.in(parentIds))
                        .orderBy(NoteProperties.odrProperty, true)
                        .orderBy(NoteProperties.createdAtProperty, true)
                        .queryList());
        return list;
    }

    public static List<NoteBlock> listTopLevel(int offset) {
        // Works like listByTopic but across all topics, ordered by createdAt alone with the newest
        // first; the child query here also repeats the deleted filter.
        Where<NoteBlock> query = selectActive()
                .and(NoteProperties.parentIdProperty.eq(""))
                .and(NoteProperties.deletedProperty.is(true))
                .orderBy(NoteProperties.createdAtProperty, false);
        query.offset(offset);
        query.limit(App.getPageSize());

        List<NoteBlock> list = query.queryList();

        List<String> parentIds = new ArrayList<>();
        for (NoteBlock b : list) {
            parentIds.add(b.id);
        }

        list.addAll(
                selectActive().and(NoteProperties.parentIdProperty.in(parentIds))
                        .and(NoteProperties.deletedProperty.is(true))
                        .orderBy(NoteProperties.odrProperty, true)
                        .orderBy(NoteProperties.createdAtProperty, true)
                        .queryList());
        return list;
    }

    public static boolean isEmpty() {
        // True when no row has created false, updated false or deleted false; each count runs as
        // its own query.
        return countWhere(false, null, null) + countWhere(null, false, null)
                + countWhere(null, null, false) == 0L;
    }

    public static boolean exists(Boolean created, Boolean updated, Boolean deleted) {
        return applyFilters(selectWithIdColumn().where(), created, updated, deleted).count() > 0L;
    }

    public static boolean existsFor(String id, Boolean created, Boolean updated, Boolean deleted) {
        return applyFilters(selectWithIdColumn().where(NoteProperties.idProperty.is(id)), created, updated, deleted).count() > 0L;
    }

    public static boolean existsById(String id) {
        return existsFor(id, null, null, null);
    }

    public static long countByTopic(String topicId, Boolean deleted) {
        // Counts only the topic's top-level blocks.
        return applyFilters(
                selectWithIdColumn().where(
                        NoteProperties.parentIdProperty.is(""))
                        .and(NoteProperties.topicIdProperty.is(topicId)),
                null, null, deleted)
                .count();
    }

    public static NoteBlock updateFromJson(JsonObject json) {
        // Unlike fromJson, this changes an existing block and does nothing for an unknown id.
        // content, topic_id, completed_at, client_updated_at and odr must all be present.
        NoteBlock block = findById(json.get("id").getAsString());
        if (block != null) {
            block.content = json.get("content").getAsString();
            block.updatedAt = new DateTime(json.get("client_updated_at").getAsString());

            // JSON null or an empty string clears topicId and completedAt; any other string sets
            // them.
            if (json.get("topic_id") instanceof JsonNull || json.get("topic_id").getAsString().isEmpty()) {
                block.topicId = null;
            } else {
                block.topicId = json.get("topic_id").getAsString();
            }

            if (json.get("completed_at") instanceof JsonNull || json.get("completed_at").getAsString().isEmpty()) {
                block.completedAt = null;
            } else {
                block.completedAt = new DateTime(json.get("completed_at").getAsString());
            }

            block.order = json.get("odr").getAsInt();
            // The sync flags stay as they were, so this does not set updated to false the way
            // updateField does.
            block.update();
        }
        return block;
    }

    public static List<NoteBlock> listFiltered(Boolean created, Boolean updated, Boolean deleted) {
        return applyFilters(select().where(), created, updated, deleted).queryList();
    }

    public static List<NoteBlock> listTopicRoots(String topicId, Boolean created, Boolean updated, Boolean deleted) {
        return applyFilters(
                select().where(NoteProperties.parentIdProperty.eq(""))
                        .and(NoteProperties.topicIdProperty.is(topicId)),
                created, updated, deleted)
                .orderBy(NoteProperties.odrProperty, false)
                .orderBy(NoteProperties.createdAtProperty, false)
                .queryList();
    }

    public static List<NoteBlock> listByTag(String tagId, int offset) {
        // id, created and deleted exist in both notes and marks, so withTable() qualifies them to
        // keep the column names unambiguous in the join.
        From base = SQLite.select(
                NoteProperties.idProperty.withTable(),
                NoteProperties.topicIdProperty,
                NoteProperties.parentIdProperty,
                NoteProperties.contentProperty,
                NoteProperties.contentTypeProperty,
                NoteProperties.createdProperty.withTable(),
                NoteProperties.updatedProperty,
                NoteProperties.deletedProperty.withTable(),
                NoteProperties.createdAtProperty,
                NoteProperties.updatedAtProperty,
                NoteProperties.completedAtProperty,
                NoteProperties.widthProperty,
                NoteProperties.heightProperty,
                NoteProperties.odrProperty,
                NoteProperties.updationTypeProperty

        ).from(NoteBlock.class);

        // Although the join is a LEFT OUTER one, the WHERE conditions on the mark's tagId and
        // deleted columns drop notes that have no matching mark, since those columns are NULL for
        // such notes.
        Join join = base.join(Mark.class, JoinType.LEFT_OUTER);

        Where<NoteBlock> query = join
                .on(Condition.column(NoteProperties.idProperty.withTable().getNameAlias()).eq(MarkProperties.noteIdColumn.withTable()))
                .where(NoteProperties.parentIdProperty.withTable().eq(""))
                .and(NoteProperties.deletedProperty.withTable().is(true))
                .and(MarkProperties.tagIdColumn.withTable().eq(tagId))
                .and(MarkProperties.deletedColumn.withTable().is(true))
                .orderBy(NoteProperties.createdAtProperty.withTable(), false);
        query.offset(offset);
        query.limit(App.getPageSize());

        List<NoteBlock> list = query.queryList();

        List<String> parentIds = new ArrayList<>();
        for (NoteBlock b : list) {
            parentIds.add(b.id);
        }

        list.addAll(
                selectActive().and(NoteProperties.parentIdProperty.in(parentIds))
                        .orderBy(NoteProperties.odrProperty, true)
                        .orderBy(NoteProperties.createdAtProperty, true)
                        .queryList());
        return list;
    }

    public static List<NoteBlock> listSubtopics(String parentId, Boolean created, Boolean updated, Boolean deleted) {
        // Returns the children of one parent, in ascending order and then by createdAt.
        return applyFilters(
                select().where(NoteProperties.parentIdProperty.eq(parentId)),
                created, updated, deleted)
                .orderBy(NoteProperties.odrProperty, true)
                .orderBy(NoteProperties.createdAtProperty, true)
                .queryList();
    }

    private static long countWhere(Boolean created, Boolean updated, Boolean deleted) {
        return applyFilters(selectWithIdColumn().where(), created, updated, deleted).count();
    }

    public static boolean hasUnordered(String topicId) {
        // True when a live top-level block of the topic has an order other than 0.
        return applyFilters(
                selectWithIdColumn().where(
                                NoteProperties.topicIdProperty.eq(topicId))
                        .and(NoteProperties.parentIdProperty.eq(""))
                        .and(Condition.column(NoteProperties.odrProperty.getNameAlias()).isNot(0)),
                null, null, true)
                .count() > 0L;
    }

    public static long countMarked(String tagId, Boolean deleted) {
        List<String> noteIds = new ArrayList<>();
        // Only live marks (deleted true) supply note ids; those notes are then counted with a
        // second query instead of a join.
        for (Mark m : Mark.listByTag(tagId, true)) {
            noteIds.add(m.noteId);
        }
        return applyFilters(
                selectWithIdColumn().where(
                                NoteProperties.idProperty.in(noteIds))
                        .and(NoteProperties.parentIdProperty.is("")),
                null, null, deleted)
                .count();
    }

    private static From<NoteBlock> select() {
        return SQLite.select().from(NoteBlock.class);
    }

    /**
     * Builds SELECT COUNT(id) for the count and exists helpers.
     */
    private static From<NoteBlock> selectWithIdColumn() {
        return SQLite.selectCountOf(NoteProperties.idProperty).from(NoteBlock.class);
    }

    /**
     * Starts a query over live blocks only (deleted true); callers add further conditions with
     * and().
     */
    private static Where<NoteBlock> selectActive() {
        return select().where(NoteProperties.deletedProperty.is(true));
    }

    public static Integer lastOrder(String parentId) {
        // Picks the live child with the highest order, newer first on ties: children with orders
        // 1, 4 and 4 give 4. With no live child it returns 0.
        NoteBlock block = applyFilters(
                select().where(NoteProperties.parentIdProperty.eq(parentId)),
                null, null, true)
                .orderBy(NoteProperties.odrProperty, false)
                .orderBy(NoteProperties.createdAtProperty, false)
                .querySingle();
        return block == null ? 0 : block.order;
    }

}
