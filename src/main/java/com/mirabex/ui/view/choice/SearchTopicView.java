package com.mirabex.ui.view.choice;

import com.mirabex.data.notes.Topic3;

import java.util.List;

/**
 * The topic search: its results, and the topic picked to open.
 */
public interface SearchTopicView {

    void dismissSearch();

    void openTopic(Topic3 topic);

    void onTopicsLoaded(List<Topic3> topics);

    void onTopicsCleared();
}
