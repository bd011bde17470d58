package com.mirabex.view.contract;

import com.mirabex.data.notes.Topic3;

import java.util.List;

/**
 * Topic list screen with loading, empty, error and single-topic states.
 */
public interface TopicListView extends ListView {

    void showLoadingTopics();

    void showTopics(List<Topic3> topics);

    void showTopicName(String values);

    void showTopic(Topic3 topic);

    void showEditedTopic(Topic3 topic);

    void showEmptyTopics();

    void hideTopics();

    void showTopicError();
}
