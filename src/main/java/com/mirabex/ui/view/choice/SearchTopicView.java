package com.mirabex.ui.view.choice;

import com.mirabex.data.notes.Topic3;

import java.util.List;

/**
 * The topic search as ListPresenter drives it: its results, and the topic picked to open.
 */
public interface SearchTopicView {

    void close();

    void selectTopic(Topic3 topic);

    void clearItems();

    void addItems(List<Topic3> topics);
}
