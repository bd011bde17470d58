package com.mirabex.mvp.view.dialog;

import com.mirabex.data.notes.Topic;

import java.util.List;

/**
 * The topic search of a note's topic picker as SearchTopicForNoteDialog implements it: the
 * dialog's own names, with the presenter's names (com.mirabex.ui.view.choice.SearchTopicForNoteView)
 * as defaults.
 */
public interface SearchTopicForNoteView extends com.mirabex.ui.view.choice.SearchTopicForNoteView {

    void updateTopic(Topic topic);

    void dismissSearch();

    void onTopicsLoaded(List<Topic> list);

    /**
     * The presenter's name for updateTopic.
     */
    default void updateItem(Topic topic) {
        updateTopic(topic);
    }

    /**
     * The presenter's name for dismissSearch.
     */
    default void clearItems() {
        dismissSearch();
    }

    /**
     * The presenter's name for onTopicsLoaded.
     */
    default void addItems(List<Topic> topics) {
        onTopicsLoaded(topics);
    }
}
