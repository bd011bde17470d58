package com.mirabex.ui.dialog;

import com.mirabex.data.notes.TopicItem;

/**
 * Single-method callback carrying the chosen TopicItem to its implementer.
 */
public interface OnTopicSelectedListener {
    public void onTopicSelected(TopicItem topicItem);
}
