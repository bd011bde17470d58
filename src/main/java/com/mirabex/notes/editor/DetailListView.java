package com.mirabex.notes.editor;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.view.PagedListView;

import java.util.List;

/**
 * PagedListView as DetailPresenter implements it: the presenter's own names, with the names the
 * topic sorting screen calls as defaults.
 */
public interface DetailListView extends PagedListView {

    void saveOrder(List<NoteBlock> items);

    void onItemMoved(List<NoteBlock> items, int from, int to);

    /**
     * The screen's name for saveOrder.
     */
    default void showPagedCourses(List<NoteBlock> notes) {
        saveOrder(notes);
    }

    /**
     * The screen's name for onItemMoved.
     */
    default void showPagedCoursePage(List<NoteBlock> notes, int from, int to) {
        onItemMoved(notes, from, to);
    }
}
