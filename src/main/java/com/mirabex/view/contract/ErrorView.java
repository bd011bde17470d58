package com.mirabex.view.contract;

import com.mirabex.mvp.view.BaseView;
import com.mirabex.mvp.view.callback.NoteListCallback;

/**
 * Error view that is also a BaseView and a NoteListCallback.
 */
public interface ErrorView extends BaseView, ListView, NoteListCallback {

    void openSortingTopicNotes(String values);

    void showErrorTitle(String values);

    void closeScreen();

    void showErrorMessage(String values);

    /**
     * The note form's (NoteFormView) name for the screen's onFormDone.
     */
    default void onAddTask() {
        onFormDone();
    }

    /**
     * The note form's (NoteFormView) name for the screen's onFormHide.
     */
    default void onAddPicture() {
        onFormHide();
    }

    /**
     * The presenter's name for closeScreen.
     */
    default void close() {
        closeScreen();
    }
}
