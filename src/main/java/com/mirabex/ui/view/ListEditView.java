package com.mirabex.ui.view;

import com.mirabex.data.notes.NoteBlock;

/**
 * Each per-course action takes the NoteBlock it concerns. Callbacks such as onOpen, onReset,
 * onClear and onEmpty take no arguments.
 */
public interface ListEditView extends ContentView {

    void showCourseDetail(NoteBlock course);

    void selectCourse(NoteBlock course);

    void deselectCourse(NoteBlock course);

    void showTitle(String title);

    void addCourse(NoteBlock course);

    void removeCourse(NoteBlock course);

    void onStart2();

    void onFinish();

    void onReset();

    void editCourse(NoteBlock course);

    void pinCourse(NoteBlock course);

    void onRefresh();

    void unpinCourse(NoteBlock course);

    void onDone();

    void onShow();

    void hideCourse(NoteBlock course);

    void onClear();

    void onHide();

    void onEmpty();

    /**
     * The screen's name for onEmpty.
     */
    default void onCancel() {
        onEmpty();
    }

    /**
     * The name TagActivity's close button (TagCloseListener) calls for onReset.
     */
    default void handleClick() {
        onReset();
    }
}
