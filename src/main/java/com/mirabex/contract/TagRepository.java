/*
 * A contract with no code of its own: getTag is the only method that returns a value, while the
 * changes and loadTags return void.
 */
package com.mirabex.contract;

import com.mirabex.data.notes.Tag;

/**
 * The tags: each change is written locally and queued for the server.
 */
public interface TagRepository {

    Tag getTag(String tagId);

    void createTag(String tagId, String title);

    void deleteTag(String tagId);

    void renameTag(String tagId, String title);

    void loadTags();
}
