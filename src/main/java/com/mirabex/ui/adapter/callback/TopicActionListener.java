package com.mirabex.ui.adapter.callback;

import com.mirabex.data.notes.Topic;

/**
 * Edit, delete, copy and click are separate calls, each taking a Topic.
 */
public interface TopicActionListener {
    void onTopicEdit(Topic topic);

    void onTopicDelete(Topic topic);

    void onTopicCopy(Topic topic);

    void onTopicClick(Topic topic);
}
