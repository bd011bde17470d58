package com.mirabex.mvp.view.callback;

import com.mirabex.data.notes.Topic;

import java.util.List;

/**
 * The topics tab as TopicEditPresenter drives it, with the presenter's topic names as defaults.
 */
public interface TopicEditCallback extends ListFormCallback<Topic> {

    void openTopic(String id);

    /**
     * The presenter's name for openTopic.
     */
    default void removeTopic(String id) {
        openTopic(id);
    }

    /**
     * The presenter's name for showDeleteConfirm.
     */
    default void showTopicTitle(String title) {
        showDeleteConfirm(title);
    }

    /**
     * The presenter's name for removeItem.
     */
    default void showTopicDeleted(Topic item) {
        removeItem(item);
    }

    /**
     * The presenter's name for clearItems.
     */
    default void refreshTopics() {
        clearItems();
    }

    /**
     * The presenter's name for addItems.
     */
    default void showTopics(List<Topic> items) {
        addItems(items);
    }
}
