package com.mirabex.view.contract;

import com.mirabex.data.notes.Topic;

import java.util.List;

/**
 * Topic list screen with loading, empty, error and single-topic states.
 */
public interface TopicListView extends UnlockingDialogHost {

    void showLoadingTopics();

    void showTopics(List<Topic> topics);

    void showTopicName(String values);

    void showTopic(Topic topic);

    void showEditedTopic(Topic topic);

    void showEmptyTopics();

    void hideTopics();

    void showTopicError();
}
