/*
 * Persists tags as DBFlow rows keyed by a string id, each with a title, three Boolean flags and
 * two Joda client timestamps. Static helpers start from newSelectQuery or newCountQuery, narrow
 * the query with applyFilters and then run it. The writers look a row up with findById, change
 * fields and call save or update. Server JSON comes in through fromJson and updateFromJson, and
 * delete also clears Mark rows for the same id.
 */
package com.mirabex.data.notes;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Represents a tag of notes.
 */
public class Tag extends BaseModel {

  /**
   * The id every lookup here takes is matched against TagProperties.idProperty, and equals
   * compares this field alone.
   */
  public String uniqueId;

  public String title;

  public boolean checked;

  /**
   * findAndSetFlags writes all three flags at once and rename clears updated; the query helpers
   * filter on them through applyFilters.
   */
  public Boolean created;

  public Boolean updated;

  public Boolean deleted;

  public DateTime clientCreatedAt;

  public DateTime clientUpdatedAt;


  /**
   * New topics start with created false and both updated and deleted true. They also get a fresh
   * random uniqueId, and both client timestamps are set to the same instant.
   */
  public Tag() {
    this.uniqueId = UUID.randomUUID().toString();
    this.created = false;
    this.updated = true;
    this.deleted = true;
    this.clientCreatedAt = new DateTime();
    // Joda DateTime is immutable, so sharing one instance between the two fields is harmless, and
    // both start equal.
    this.clientUpdatedAt = this.clientCreatedAt;
  }

  /**
   * Builds a topic from a JSON object with keys id, name, client_created_at and client_updated_at.
   * The constructor's random id is replaced and created is set to true, while updated and deleted
   * keep their constructor value of true.
   */
  public static Tag fromJson(JsonObject json) {
    Tag topic = new Tag();
    // A missing key makes json.get return null and getAsString throw, before anything is saved.
    topic.uniqueId = json.get("id").getAsString();
    topic.title = json.get("name").getAsString();
    topic.created = true;
    // The text goes to Joda's DateTime(Object) constructor, which parses ISO 8601 and throws
    // IllegalArgumentException on other formats.
    topic.clientCreatedAt = new DateTime(json.get("client_created_at").getAsString());
    topic.clientUpdatedAt = new DateTime(json.get("client_updated_at").getAsString());
    topic.save();

    return topic;
  }

  public static List<Tag> findAllByIds(List<String> ids) {
    // Applies no flag filter and no ordering, unlike findAllWithFlags.
    return newSelectQuery().where(TagProperties.idProperty.in(ids)).queryList();
  }

  /**
   * Returns null, writing nothing, when no topic has this id.
   */
  public static Tag findAndSetFlags(String id, boolean created, boolean updated, boolean deleted) {
    Tag topic = findById(id);
    if (topic != null) {
      topic.created = created;
      topic.updated = updated;
      topic.deleted = deleted;
      topic.save();
    }

    return topic;
  }

  /**
   * Takes the timestamp from the JSON and leaves the three flags untouched, whereas rename sets
   * updated to false and stamps the current time.
   */
  public static Tag updateFromJson(JsonObject json) {
    // The id is read before the lookup, so a missing id key throws even when no row would match;
    // name and client_updated_at are read only for a found row.
    Tag topic = findById(json.get("id").getAsString());
    if (topic != null) {
      topic.title = json.get("name").getAsString();
      topic.clientUpdatedAt = new DateTime(json.get("client_updated_at").getAsString());
      topic.update();
    }

    return topic;
  }

  public static Tag rename(String id, String topicTitle) {
    Tag topic = findById(id);
    if (topic != null) {
      topic.title = topicTitle;
      topic.updated = false;
      topic.clientUpdatedAt = new DateTime();
      topic.update();
    }

    return topic;
  }

  /**
   * All-null flags add no filter, so any topic with this id is returned whatever its flags.
   */
  public static Tag findById(String id) {
    Where<Tag> query = newSelectQuery().where(TagProperties.idProperty.eq(id));
    query = applyFilters(query, null, null, null);
    // querySingle gives the first matching row, or null when none matches.
    return query.querySingle();
  }

  /**
   * The given id replaces the random one, and the flags keep the constructor defaults.
   */
  public static Tag create(String id, String title) {
    Tag topic = new Tag();

    topic.uniqueId = id;
    topic.title = title;
    topic.save();

    return topic;
  }

  /**
   * Marks under this id are removed only when the topic itself was found.
   */
  public static Tag delete(String id) {
    Tag topic = findById(id);
    if (topic != null) {
      // The row is removed first, and then Mark.deleteByTag receives the same id string rather
      // than the found object.
      topic.delete();
      Mark.deleteByTag(id);
    }

    return topic;
  }

  public static List<Tag> findAllWithFlags(Boolean created, Boolean updated, Boolean deleted) {
    // where() with no condition lets applyFilters start the AND chain; orderBy with false sorts
    // descending on TagProperties.createdAtProperty.
    return applyFilters(newSelectQuery().where(), created, updated, deleted)
        .orderBy(TagProperties.createdAtProperty, false).queryList();
  }

  /**
   * A null argument leaves that flag unfiltered; passing all three as null counts every topic.
   */
  public static boolean existsWithFlags(Boolean created, Boolean updated, Boolean deleted) {
    Where<Tag> query = applyFilters(
        newCountQuery().where(), created, updated, deleted);
    return query.count() > 0;
  }

  public static boolean existsByIdWithFlags(String id, Boolean created, Boolean updated, Boolean deleted) {
    // For example, (id, true, null, null) is true only when that id's row exists with created
    // true.
    return applyFilters(newCountQuery().where(TagProperties.idProperty.eq(id)),
        created, updated, deleted).count() > 0;
  }

  /**
   * True only when no topic has any of created, updated or deleted set to false. A topic matching
   * several filters is counted more than once, which is harmless since only a zero total is
   * tested. For example, one topic with created and updated false gives 1 + 1 + 0 = 2, so the
   * result is false.
   */
  public static boolean hasNoFlags() {
    return (countWithFlags(false, null, null)
        + countWithFlags(null, false, null)
        + countWithFlags(null, null, false)) == 0;
  }

  /**
   * Searches for topics whose name contains the passed text.
   * @param name is the text to search for in topic names
   * @return Searched topics collection
   */
  public static List<Tag> searchByName(String name) {
    // Only topics with deleted set to true are searched, the value the constructor gives new
    // topics. The name goes into the LIKE pattern unescaped, so % or _ in it act as wildcards, and
    // a null name searches for the text "null".
    return newSelectQuery()
        .where(TagProperties.deletedProperty.is(true))
        .and(TagProperties.nameProperty.like("%" + name + "%"))
        .queryList();
  }

  private static long countWithFlags(Boolean created, Boolean updated, Boolean deleted) {
    // Works the same way as existsWithFlags but returns the raw count that hasNoFlags adds up.
    Where<Tag> query = applyFilters(
        newCountQuery().where(), created, updated, deleted);

    return query.count();
  }

  private static Where<Tag> applyFilters(Where<Tag> query, Boolean created, Boolean updated, Boolean deleted) {
    // Each non-null argument adds one AND condition. For example, (false, null, true) yields
    // created = false AND deleted = true.
    if (created != null) {
      query = query.and(TagProperties.createdProperty.is(created));
    }
    if (updated != null) {
      query = query.and(TagProperties.updatedProperty.is(updated));
    }

    if (deleted != null) {
      query = query.and(TagProperties.deletedProperty.is(deleted));
    }

    return query;
  }

  private static From<Tag> newSelectQuery() {
    return SQLite.select().from(Tag.class);
  }

  private static From<Tag> newCountQuery() {
    // SQL COUNT(column) counts only rows whose id is non-null, so a row with a null id adds
    // nothing to these counts.
    return SQLite.selectCountOf(TagProperties.idProperty).from(Tag.class);
  }

  @Override
  public boolean equals(Object obj) {
    // Two tags with the same uniqueId are equal whatever their title, flags or timestamps.
    return obj instanceof Tag && ((Tag) obj).uniqueId.equals(uniqueId);
  }
}
