package com.mirabex.notes.editor;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.view.SortingContract;

import java.util.List;

/**
 * SortingContract as SortingPresenter implements it: the presenter's own names, with the names the
 * sorting screen calls as defaults.
 */
public interface ResultPageView extends SortingContract {

    void saveOrder(List<NoteBlock> items);

    void onItemMoved(List<NoteBlock> items, int from, int to);

    /**
     * The screen's name for onItemMoved.
     */
    default void moveNote(List<NoteBlock> notes, int from, int to) {
        onItemMoved(notes, from, to);
    }
}
