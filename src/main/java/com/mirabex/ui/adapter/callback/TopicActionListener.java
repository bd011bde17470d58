package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Topic2;

/**
 * Each of the four topic actions is its own call taking a Topic2.
 */
public interface TopicActionListener {
    void onTopicEdit(Topic2 topic2);

    void onTopicOpen(Topic2 topic2);

    void onTopicRemoved(Topic2 topic2);

    void onTopicSelected(Topic2 topic2);

    /**
     * The name the tag rows' click listeners call for onTopicSelected.
     */
    default void onTagClick(Topic2 topic2) {
        onTopicSelected(topic2);
    }

    /**
     * The name TagDeleteListener calls for onTopicRemoved.
     */
    default void onTagDelete(Topic2 topic2) {
        onTopicRemoved(topic2);
    }

    /**
     * The name TagEditListener calls for onTopicEdit.
     */
    default void onTagEdit(Topic2 topic2) {
        onTopicEdit(topic2);
    }

    /**
     * The name TagLongClickListener calls for onTopicOpen.
     */
    default void onTagLongClick(Topic2 topic2) {
        onTopicOpen(topic2);
    }
}
