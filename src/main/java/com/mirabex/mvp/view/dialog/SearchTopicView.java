package com.mirabex.mvp.view.dialog;

import com.mirabex.data.notes.Topic;

/**
 * The topic search as SearchTopicDialog implements it: the topic picked is opened with openTopic, which
 * the presenter calls selectTopic.
 */
public interface SearchTopicView extends com.mirabex.ui.view.choice.SearchTopicView {

    void openTopic(Topic topic);
}
