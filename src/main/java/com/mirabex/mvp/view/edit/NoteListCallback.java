package com.mirabex.mvp.view.edit;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * The note list callback as the note tab (NoteListFragment) implements it: the abstract members
 * are the tab's own names, and each default answers a member of the shared
 * com.mirabex.ui.view.edit.NoteListCallback with the tab's method that does that job.
 */
public interface NoteListCallback extends com.mirabex.ui.view.edit.NoteListCallback {

    void openItem(int position);

    void updateItemDelayed(int position, int offset, String content);

    void addItem(NoteBlock model, int position);

    void replaceItemChildren(NoteBlock note, List<NoteBlock> models);

    void showDeleteDialog(NoteBlock model);

    void dismissDialog();

    void openUrl(String content);

    void restoreScrollState();

    void refreshForm();

    void onFormShown();

    void removeScrollListener();

    /**
     * The shared callback's name for the note tab's openItem.
     */
    default void showMessage(int messageRes) {
        openItem(messageRes);
    }

    /**
     * The shared callback's name for the note tab's updateItemDelayed.
     */
    default void showEditor(int hintRes, int buttonRes, String content) {
        updateItemDelayed(hintRes, buttonRes, content);
    }

    /**
     * The shared callback's name for the note tab's addItem.
     */
    default void insertItem(NoteBlock note, int position) {
        addItem(note, position);
    }

    /**
     * The shared callback's name for the note tab's replaceItemChildren.
     */
    default void moveChildren(NoteBlock note, List<NoteBlock> children) {
        replaceItemChildren(note, children);
    }

    /**
     * The shared callback's name for the note tab's showDeleteDialog.
     */
    default void showDestroyDialog(NoteBlock note) {
        showDeleteDialog(note);
    }

    /**
     * The shared callback's name for the note tab's dismissDialog.
     */
    default void dismissDestroyDialog() {
        dismissDialog();
    }

    /**
     * The shared callback's name for the note tab's openUrl.
     */
    default void showMessage(String message) {
        openUrl(message);
    }

    /**
     * The shared callback's name for the note tab's restoreScrollState.
     */
    default void enableLoadMore() {
        restoreScrollState();
    }

    /**
     * The shared callback's name for the note tab's refreshForm.
     */
    default void hideEditor() {
        refreshForm();
    }

    /**
     * The shared callback's name for the note tab's onFormShown.
     */
    default void resetEditor() {
        onFormShown();
    }

    /**
     * The shared callback's name for the note tab's removeScrollListener.
     */
    default void disableLoadMore() {
        removeScrollListener();
    }
}
