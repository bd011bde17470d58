/*
 * Results are cleared and added as lists, and updateItem redraws one topic, for example when the
 * choice changes.
 */
package com.mirabex.ui.view.choice;

import com.mirabex.data.notes.Topic;

import java.util.List;

/**
 * The topic search of a note's topic picker, where the note's topic shows as chosen.
 */
public interface SearchTopicForNoteView {

    void updateItem(Topic topic);

    void clearItems();

    void addItems(List<Topic> topics);
}
