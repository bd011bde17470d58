package com.mirabex.mvp.view.edit;

/**
 * The note list callback as the note tab (NoteListFragment) implements it: the abstract members
 * are the tab's own names, and each default answers a member of the shared
 * com.mirabex.ui.view.edit.NoteListCallback with the tab's method that does that job.
 */
public interface NoteListCallback extends com.mirabex.ui.view.edit.NoteListCallback {

    void dismissDialog();

    void showErrorMessage(String message);

    void enableLoadMore();

    void disableLoadMore();

    /**
     * The shared callback's name for the note tab's dismissDialog.
     */
    default void dismissDestroyDialog() {
        dismissDialog();
    }

    /**
     * The shared callback's name for the note tab's showErrorMessage.
     */
    default void showMessage(String message) {
        showErrorMessage(message);
    }
}
