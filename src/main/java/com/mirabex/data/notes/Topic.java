/*
 * Stores topics, each with text content, timestamps and three sync flags, and answers lookups by
 * id, by flags and by text. create leaves createdFlag false and updateContent sets updatedFlag
 * false, while fromJson sets createdFlag true and updateFromJson leaves the flags alone. Queries
 * share applyFilters, where a null flag means no filter. deleteById first clears topicId on the
 * topic's top-level note blocks and then deletes the topic row.
 */
package com.mirabex.data.notes;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.List;

import org.joda.time.DateTime;

public class Topic extends com.raizlabs.android.dbflow.structure.BaseModel {
    public String topicId;

    public String content;

    public boolean checked;

    public Boolean createdFlag = false;

    public Boolean updatedFlag = true;

    /**
     * searchByContent keeps only topics where this is true.
     */
    public Boolean deletedFlag = true;

    public DateTime createdAt;
    public DateTime updatedAt;

    public Topic() {
        // Both timestamps start as the same instant; fromJson replaces them with the client times
        // from json.
        createdAt = updatedAt = new DateTime();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses topicId only, read from both topics.
        return obj instanceof Topic && ((Topic) obj).topicId.equals(topicId);
    }

    public static Topic fromJson(JsonObject obj) {
        Topic topic = new Topic();
        // Every key read here must be present. There is no lookup first, so this builds a new
        // Topic for the id even when one is already stored.
        topic.topicId = obj.get("id").getAsString();
        topic.content = obj.get("content").getAsString();
        topic.createdFlag = true;
        topic.createdAt = new DateTime(obj.get("client_created_at").getAsString());
        topic.updatedAt = new DateTime(obj.get("client_updated_at").getAsString());
        topic.save();
        return topic;
    }

    public static Topic findById(String id) {
        return applyFilters(queryBuilder()
                .where(TopicProperties.idProperty.eq(id)),
                null, null, null)
                .querySingle();
    }

    public static Topic create(String id, String content) {
        Topic newTopic = new Topic();
        newTopic.topicId = id;
        newTopic.content = content;
        newTopic.save();
        return newTopic;
    }

    /**
     * synced is written to createdFlag; the three arguments map in order to the created, updated
     * and deleted flags.
     */
    public static Topic updateFlags(String id, boolean synced,
                                     boolean updated, boolean deleted) {
        Topic topic = findById(id);
        if (topic != null) {
            topic.createdFlag = synced;
            topic.updatedFlag = updated;
            topic.deletedFlag = deleted;
            topic.update();
        }
        return topic;
    }

    /**
     * synced filters the created column through TopicProperties.createdProperty.
     */
    private static Where<Topic> applyFilters(
            Where<Topic> query,
            Boolean synced, Boolean updated, Boolean deleted
    ) {
        if (synced != null) {
            query = query.and(TopicProperties.createdProperty.is(synced));
        }
        if (updated != null) {
            query = query.and(TopicProperties.updatedProperty.is(updated));
        }

        if (deleted != null) {
            query = query.and(TopicProperties.deletedProperty.is(deleted));
        }

        return query;
    }

    public static List<Topic> listByFlags(Boolean synced, Boolean updated, Boolean deleted) {

        // Results come newest first by createdAt.
        return applyFilters(
                queryBuilder().where(), synced, updated, deleted)
                .orderBy(TopicProperties.createdAtProperty, false)
                .queryList();
    }

    // True when no topic has its created, updated or deleted flag set to false
    public static boolean isTableEmpty() {
        long count = 0;
        count += countWithFlags(false, null, null);
        count += countWithFlags(null, false, null);
        count += countWithFlags(null, null, false);
        return count == 0;
    }

    public static boolean existsWithFlags(String id, Boolean synced, Boolean updated, Boolean deleted) {
        return applyFilters(existsQuery().where(TopicProperties.idProperty.eq(id)), synced, updated, deleted).count() > 0;
    }

    /**
     * Changes content and updatedAt from json and leaves the sync flags as they were; an unknown
     * id returns null.
     */
    public static Topic updateFromJson(JsonObject obj) {
        Topic topic = findById(obj.get("id").getAsString());
        if (topic != null) {
            topic.content = obj.get("content").getAsString();
            topic.updatedAt = new DateTime(obj.get("client_updated_at").getAsString());
            topic.update();
        }
        return topic;
    }

    public static Topic updateContent(String id, String content) {
        Topic topic = findById(id);
        if (topic != null) {
            topic.content = content;
            // updatedFlag false is what listByFlags(null, false, null) and isTableEmpty look for.
            topic.updatedFlag = false;
            topic.updatedAt = new DateTime();
            topic.update();
        }
        return topic;
    }

    public static boolean anyWithFlags(Boolean synced, Boolean updated, Boolean deleted) {
        return applyFilters(existsQuery().where(), synced, updated, deleted).count() > 0;
    }

    public static boolean existsById(String id) {
        return existsWithFlags(id, null, null, null);
    }

    private static long countWithFlags(Boolean synced, Boolean updated, Boolean deleted) {
        return applyFilters(existsQuery().where(), synced, updated, deleted).count();
    }

    public static List<Topic> searchByContent(String keywords) {
        // keywords go inside a LIKE pattern, so a % or _ in them acts as a wildcard; results come
        // in no set order.
        return queryBuilder()
                .where(TopicProperties.contentProperty.like("%" + keywords + "%"))
                .and(TopicProperties.deletedProperty.is(true))
                .queryList();
    }

    // Detaches the topic's notes, deletes the topic and returns it (null when not found)
    public static Topic deleteById(String topicId) {
        Topic topic = findById(topicId);
        if (topic != null) {
            // Only the topic's top-level notes are detached, whatever their flags; their children
            // keep the topicId.
            List<NoteBlock> notes = NoteBlock.listTopicRoots(topicId,
                    null, null, null);
            for (NoteBlock note : notes) {
                note.topicId = null;
                // update() writes topicId without changing the note's updated flag or its flags
                // sum.
                note.update();
            }
            // The topic row is deleted only after its notes are detached.
            topic.delete();
        }
        return topic;
    }

    private static From<Topic> queryBuilder() {
        return SQLite.select().from(Topic.class);
    }

    private static From<Topic> existsQuery() {
        // Builds SELECT COUNT(id) for the count and exists helpers.
        return SQLite.selectCountOf(TopicProperties.idProperty).from(Topic.class);
    }
}
