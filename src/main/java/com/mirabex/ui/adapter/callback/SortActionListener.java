package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Topic;

/**
 * Apply, change, open and select are separate calls, each taking a Topic.
 */
public interface SortActionListener {
    void onSortApply(Topic topic);

    void onSortChanged(Topic topic);

    void onSortOpen(Topic topic);

    void onSortSelected(Topic topic);

    /**
     * The name the topic rows' click listeners call for onSortSelected.
     */
    default void onTopicClick(Topic topic) {
        onSortSelected(topic);
    }

    /**
     * The name TopicDeleteListener calls for onSortChanged.
     */
    default void onTopicDelete(Topic topic) {
        onSortChanged(topic);
    }

    /**
     * The name TopicEditListener calls for onSortApply.
     */
    default void onTopicEdit(Topic topic) {
        onSortApply(topic);
    }

    /**
     * The name TopicLongClickListener calls for onSortOpen.
     */
    default void onTopicLongClick(Topic topic) {
        onSortOpen(topic);
    }
}
