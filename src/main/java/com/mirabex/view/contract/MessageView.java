package com.mirabex.view.contract;

import com.mirabex.mvp.view.callback.NoteListCallback;

/**
 * Message view that also serves as a NoteListCallback.
 */
public interface MessageView extends ListView, NoteListCallback {

    void showTagTitle(String title);

    void closeScreen();

    /**
     * The note form's (NoteFormView) name for the screen's onFormHide.
     */
    default void onAddTask() {
        onFormHide();
    }

    /**
     * The note form's (NoteFormView) name for the screen's onFormDone.
     */
    default void onAddPicture() {
        onFormDone();
    }

    /**
     * The presenter's name for showTagTitle.
     */
    default void setTitle(String title) {
        showTagTitle(title);
    }

    /**
     * The presenter's name for closeScreen.
     */
    default void close() {
        closeScreen();
    }
}
