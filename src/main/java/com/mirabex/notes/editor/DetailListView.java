package com.mirabex.notes.editor;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.view.SortingTopicNotesContract;

import java.util.List;

/**
 * SortingTopicNotesContract as DetailPresenter implements it: the presenter's own names, with the
 * names the topic sorting screen calls as defaults.
 */
public interface DetailListView extends SortingTopicNotesContract {

    void onSaveItems(List<NoteBlock> items);

    void onSelected(List<NoteBlock> items, int adds, int deletes);

    /**
     * The screen's name for onSaveItems.
     */
    default void saveOrder(List<NoteBlock> courses) {
        onSaveItems(courses);
    }

    /**
     * The screen's name for onSelected.
     */
    default void moveNote(List<NoteBlock> courses, int count, int position) {
        onSelected(courses, count, position);
    }
}
