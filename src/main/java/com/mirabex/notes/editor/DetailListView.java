package com.mirabex.notes.editor;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.view.SortingTopicNotesContract;

import java.util.List;

/**
 * SortingTopicNotesContract as DetailPresenter implements it: the presenter's own names, with the
 * names the topic sorting screen calls as defaults.
 */
public interface DetailListView extends SortingTopicNotesContract {

    void saveOrder(List<NoteBlock> items);

    void onItemMoved(List<NoteBlock> items, int from, int to);

    /**
     * The screen's name for onItemMoved.
     */
    default void moveNote(List<NoteBlock> notes, int from, int to) {
        onItemMoved(notes, from, to);
    }
}
