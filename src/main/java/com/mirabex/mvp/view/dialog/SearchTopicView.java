package com.mirabex.mvp.view.dialog;

import com.mirabex.data.notes.Topic;

import java.util.List;

/**
 * The topic search as SearchTopicDialog implements it: the dialog's own names, with the
 * presenter's names (com.mirabex.ui.view.choice.SearchTopicView) as defaults.
 */
public interface SearchTopicView extends com.mirabex.ui.view.choice.SearchTopicView {

    void dismissSearch();

    void openTopic(Topic topic);

    void onTopicsLoaded(List<Topic> topics);

    void onTopicsCleared();

    /**
     * The presenter's name for dismissSearch.
     */
    default void close() {
        dismissSearch();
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
    default void addItems(List<Topic> topics) {
        onTopicsLoaded(topics);
    }
}
