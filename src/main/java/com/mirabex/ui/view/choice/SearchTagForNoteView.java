/*
 * clearItems and addItems replace or extend the results; updateItem refreshes a single tag in
 * place.
 */
package com.mirabex.ui.view.choice;

import com.mirabex.data.notes.Tag;

import java.util.List;

/**
 * The tag search of a note's tag picker, where each result shows whether the note has it.
 */
public interface SearchTagForNoteView {

    void updateItem(Tag tag);

    void clearItems();

    void addItems(List<Tag> tags);
}
