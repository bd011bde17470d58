/*
 * Adds only openTopic, taking an id, to the shared list form contract for topics.
 */
package com.mirabex.mvp.view.callback;

import com.mirabex.data.notes.Topic;

/**
 * The topics tab (TopicListFragment) as TopicEditPresenter drives it.
 */
public interface TopicEditCallback extends ListFormCallback<Topic> {

    void openTopic(String id);
}
