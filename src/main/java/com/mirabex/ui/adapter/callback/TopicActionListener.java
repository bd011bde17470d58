package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Tag;

/**
 * Each of the four topic actions is its own call taking a Tag.
 */
public interface TopicActionListener {
    void onTopicEdit(Tag tag);

    void onTopicOpen(Tag tag);

    void onTopicRemoved(Tag tag);

    void onTopicSelected(Tag tag);

    /**
     * The name the tag rows' click listeners call for onTopicSelected.
     */
    default void onTagClick(Tag tag) {
        onTopicSelected(tag);
    }

    /**
     * The name TagDeleteListener calls for onTopicRemoved.
     */
    default void onTagDelete(Tag tag) {
        onTopicRemoved(tag);
    }

    /**
     * The name TagEditListener calls for onTopicEdit.
     */
    default void onTagEdit(Tag tag) {
        onTopicEdit(tag);
    }

    /**
     * The name TagLongClickListener calls for onTopicOpen.
     */
    default void onTagLongClick(Tag tag) {
        onTopicOpen(tag);
    }
}
