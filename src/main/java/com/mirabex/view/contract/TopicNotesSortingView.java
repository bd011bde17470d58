/*
 * Shaped like SortingView, but the title is always text, with no picture variant; moveItem takes
 * the row's old and new positions.
 */
package com.mirabex.view.contract;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * The screen that sorts a topic's notes: the topic's name, the notes, a move of one row, the Done
 * button and closing.
 */
public interface TopicNotesSortingView extends UnlockingDialogHost {

    void close();

    void addItems(List<NoteBlock> notes);

    void showTitle(String title);

    void moveItem(int from, int to);

    void enableDone();

    void disableDone();
}
