/*
 * Mirrors SearchTagView for topics: lists of results, openTopic for the one tapped, and close.
 */
package com.mirabex.ui.view.choice;

import com.mirabex.data.notes.Topic;

import java.util.List;

/**
 * The topic search as ListPresenter drives it: its results, and the topic picked to open.
 */
public interface SearchTopicView {

    void close();

    void openTopic(Topic topic);

    void clearItems();

    void addItems(List<Topic> topics);
}
