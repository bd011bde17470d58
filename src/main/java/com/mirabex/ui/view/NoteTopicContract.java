/*
 * Shaped like MarkContract but for topics. Only toggleTopic has an argument, so the chosen topic
 * is kept by the implementer.
 */
package com.mirabex.ui.view;

import com.mirabex.data.notes.Topic;

/**
 * What a note's topic picker asks of its presenter: topic taps, the search, the checked topic,
 * saving, back and close.
 */
public interface NoteTopicContract extends ScreenContract {

    void onClose();

    void toggleTopic(Topic topic);

    void showSearch();

    void save();

    void showChecked();

    void onBackPressed();
}
