package com.mirabex.view.contract;

import com.mirabex.data.notes.Topic;

import java.util.List;

/**
 * The screen that picks a note's topic (NoteTopicActivity): the topics, a row's update, the search
 * and checked-topic dialogs, the Done button, the no-topic message and closing.
 */
public interface TopicListView extends UnlockingDialogHost {

    void enableDone();

    void addTopics(List<Topic> topics);

    void openSearch(String selectedTopicId);

    void updateTopic(Topic topic);

    void showCheckedTopic(Topic topic);

    void disableDone();

    void close();

    void showNoTopicChosen();
}
