package com.mirabex.ui.view;

import com.mirabex.data.notes.NoteBlock;
import java.util.List;

/**
 * showCoursePage passes the items of one page together with a count and position.
 */
public interface ResultListView extends ContentView {

    void showCoursePage(List<NoteBlock> courses, int count, int position);

    void showCourses(List<NoteBlock> courses);
}
