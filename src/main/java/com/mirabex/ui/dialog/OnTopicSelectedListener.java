package com.mirabex.ui.dialog;

import com.mirabex.data.notes.Topic;

/**
 * Single-method callback carrying the chosen Topic to its implementer.
 */
public interface OnTopicSelectedListener {
    public void onTopicSelected(Topic topic);
}
