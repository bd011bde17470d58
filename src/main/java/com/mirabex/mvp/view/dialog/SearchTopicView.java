package com.mirabex.mvp.view.dialog;

import com.mirabex.data.notes.Topic3;

import java.util.List;

/**
 * The topic search as SearchTopicDialog implements it: the dialog's own names, with the
 * presenter's names (com.mirabex.ui.view.choice.SearchTopicView) as defaults.
 */
public interface SearchTopicView extends com.mirabex.ui.view.choice.SearchTopicView {

    void dismissSearch();

    void openTopic(Topic3 topic);

    void onTopicsLoaded(List<Topic3> topics);

    void onTopicsCleared();

    /**
     * The presenter's name for dismissSearch.
     */
    default void close() {
        dismissSearch();
    }

    /**
     * The presenter's name for openTopic.
     */
    default void selectTopic(Topic3 topic) {
        openTopic(topic);
    }

    /**
     * The presenter's name for onTopicsCleared.
     */
    default void clearItems() {
        onTopicsCleared();
    }

    /**
     * The presenter's name for onTopicsLoaded.
     */
    default void addItems(List<Topic3> topics) {
        onTopicsLoaded(topics);
    }
}
