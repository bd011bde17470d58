package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Topic2;

/**
 * Each of the four topic actions is its own call taking a Topic2.
 */
public interface TopicActionListener {
    void onTopicEdit(Topic2 topic2);

    void onTopicOpen(Topic2 topic2);

    void onTopicRemoved(Topic2 topic2);

    void onTopicSelected(Topic2 topic2);
}
