package com.mirabex.ui.view.choice;

import com.mirabex.data.notes.Topic2;

import java.util.List;

/**
 * The tag search of a note's tag picker, where each result shows whether the note has it.
 */
public interface SearchTagForNoteView {

    void updateItem(Topic2 tag);

    void clearItems();

    void addItems(List<Topic2> tags);
}
