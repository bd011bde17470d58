/*
 * A contract with no code of its own: getNote is the one method that returns data. The load
 * methods return void and take an offset for paging, except loadTopicRoots, which takes no offset.
 */
package com.mirabex.contract;

import com.mirabex.data.notes.NoteBlock;
import java.util.List;

/**
 * The notes: each change is written locally and queued for the server, and each load posts a
 * page of notes.
 */
public interface NoteRepository {

    NoteBlock getNote(String noteId);

    void loadTagNotes(String tagId, int offset);

    void loadTopicNotes(String topicId, int offset);

    void updateContent(String noteId, String content);

    void deleteNote(String noteId);

    void moveToTopic(String noteId, String topicId);

    void loadTopicRoots(String topicId);

    void loadTopLevelNotes(int offset);

    void setCompleted(String noteId, boolean completed);

    void reorderNotes(String parentId, List<String> noteIds);

    /**
     * Tag changes arrive as two lists, one of ids to add and one of ids to remove, rather than as
     * the note's full new set.
     */
    void updateTags(String noteId, List<String> addedTagIds, List<String> removedTagIds);

    /**
     * contentType, width, height and order are boxed Integers, so callers may pass null.
     */
    void createNote(String id, String topicId, String parentId,
                     String content, Integer contentType, Integer width,
                     Integer height, Integer order);
}
