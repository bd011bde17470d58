package com.mirabex.notes.editor;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.view.ResultListView;

import java.util.List;

/**
 * ResultListView as SortingPresenter implements it: the presenter's own names, with the names the
 * sorting screen calls as defaults.
 */
public interface ResultPageView extends ResultListView {

    void saveOrder(List<NoteBlock> items);

    void onItemMoved(List<NoteBlock> items, int from, int to);

    /**
     * The screen's name for saveOrder.
     */
    default void showCourses(List<NoteBlock> notes) {
        saveOrder(notes);
    }

    /**
     * The screen's name for onItemMoved.
     */
    default void showCoursePage(List<NoteBlock> notes, int from, int to) {
        onItemMoved(notes, from, to);
    }
}
