package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Topic3;

/**
 * Apply, change, open and select are separate calls, each taking a Topic3.
 */
public interface SortActionListener {
    void onSortApply(Topic3 topic3);

    void onSortChanged(Topic3 topic3);

    void onSortOpen(Topic3 topic3);

    void onSortSelected(Topic3 topic3);

    /**
     * The name the topic rows' click listeners call for onSortSelected.
     */
    default void onTopicClick(Topic3 topic3) {
        onSortSelected(topic3);
    }

    /**
     * The name TopicDeleteListener calls for onSortChanged.
     */
    default void onTopicDelete(Topic3 topic3) {
        onSortChanged(topic3);
    }

    /**
     * The name TopicEditListener calls for onSortApply.
     */
    default void onTopicEdit(Topic3 topic3) {
        onSortApply(topic3);
    }

    /**
     * The name TopicLongClickListener calls for onSortOpen.
     */
    default void onTopicLongClick(Topic3 topic3) {
        onSortOpen(topic3);
    }
}
