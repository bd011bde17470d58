package com.mirabex.ui.view.edit;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * A screen that shows a list of notes with the note form: the list holds each top-level note
 * twice, with its children between the two entries, and a last "indicator" row while pages load.
 * The note tab's NotePresenter calls it under the names of the defaults at the end; the screens
 * implement it through com.mirabex.mvp.view.callback.NoteListCallback (the tag and topic screens)
 * and com.mirabex.mvp.view.edit.NoteListCallback (the note tab), which carry their own names.
 */
public interface NoteListCallback {

    void addItems(List<NoteBlock> notes);

    void clearItems();

    void insertItem(NoteBlock note, int position);

    void removeItem(NoteBlock note);

    void updateItem(NoteBlock note);

    void scrollToItem(NoteBlock note);

    /**
     * Puts the given children back under their parent, in the given order.
     */
    void moveChildren(NoteBlock note, List<NoteBlock> children);

    void showEditor(int hintRes, int buttonRes, String content);

    void hideEditor();

    void resetEditor();

    void showDestroyDialog(NoteBlock note);

    /**
     * The delete confirmation is done with.
     */
    void showProgress();

    void showMessage(int messageRes);

    void showResult(String message);

    /**
     * A page is loading: no more pages are asked for until it has arrived.
     */
    void showLoading();

    /**
     * A page has arrived: scrolling near the end asks for the next one.
     */
    void notifyItemsChanged();

    void openPicture(String noteId);

    void openMark(String noteId);

    void openNoteTopic(String noteId);

    void openSorting(String noteId);

    void openPictureSelector();

    /**
     * The name the note tab's NotePresenter calls for addItems.
     */
    default void addNotes(List<NoteBlock> notes) {
        addItems(notes);
    }

    /**
     * The name the note tab's NotePresenter calls for clearItems.
     */
    default void clearNotes() {
        clearItems();
    }

    /**
     * The name the note tab's NotePresenter calls for insertItem.
     */
    default void insertNote(NoteBlock note, int position) {
        insertItem(note, position);
    }

    /**
     * The name the note tab's NotePresenter calls for removeItem.
     */
    default void removeNote(NoteBlock note) {
        removeItem(note);
    }

    /**
     * The name the note tab's NotePresenter calls for updateItem.
     */
    default void updateNote(NoteBlock note) {
        updateItem(note);
    }

    /**
     * The name the note tab's NotePresenter calls for scrollToItem.
     */
    default void focusNote(NoteBlock note) {
        scrollToItem(note);
    }

    /**
     * The name the note tab's NotePresenter calls for moveChildren.
     */
    default void showChildren(NoteBlock note, List<NoteBlock> children) {
        moveChildren(note, children);
    }

    /**
     * The name the note tab's NotePresenter calls for showDestroyDialog.
     */
    default void showOptions(NoteBlock note) {
        showDestroyDialog(note);
    }

    /**
     * The name the note tab's NotePresenter calls for showLoading.
     */
    default void showLoadingMore() {
        showLoading();
    }

    /**
     * The name the note tab's NotePresenter calls for notifyItemsChanged.
     */
    default void notifyLoaded() {
        notifyItemsChanged();
    }

    /**
     * The name the note tab's NotePresenter calls for openPicture.
     */
    default void openNote(String noteId) {
        openPicture(noteId);
    }

    /**
     * The name the note tab's NotePresenter calls for openMark.
     */
    default void openNoteSettings(String noteId) {
        openMark(noteId);
    }

    /**
     * The name the note tab's NotePresenter calls for openNoteTopic.
     */
    default void openNoteMenu(String noteId) {
        openNoteTopic(noteId);
    }

    /**
     * The name the note tab's NotePresenter calls for openPictureSelector.
     */
    default void cancelEditing() {
        openPictureSelector();
    }

    /**
     * The name the note tab's create and update listeners call for showResult.
     */
    default void showMessage(String message) {
        showResult(message);
    }
}
