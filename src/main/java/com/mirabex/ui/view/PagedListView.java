package com.mirabex.ui.view;

import com.mirabex.data.notes.NoteBlock;
import java.util.List;

/**
 * showPagedCoursePage passes the items of one page together with a count and position.
 */
public interface PagedListView extends ContentView {

    void showPagedCoursePage(List<NoteBlock> courses, int count, int position);

    void showPagedCourses(List<NoteBlock> courses);
}
