/*
 * A presenter drives a note list screen through it: row changes, the form, the delete
 * confirmation, messages, paging, and opening other screens by note id.
 */
package com.mirabex.ui.view.edit;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * A screen that shows a list of notes with the note form: the list holds each top-level note
 * twice, with its children between the two entries, and a last "indicator" row while pages load.
 * The note tab implements it directly, the tag and topic screens through
 * com.mirabex.mvp.view.callback.NoteListCallback.
 */
public interface NoteListCallback {

    void addItems(List<NoteBlock> notes);

    void clearItems();

    void insertItem(NoteBlock note, int position);

    void removeItem(NoteBlock note);

    void updateItem(NoteBlock note);

    /**
     * Finds the row by its note rather than by a position.
     */
    void scrollToItem(NoteBlock note);

    /**
     * Puts the given children back under their parent, in the given order.
     */
    void moveChildren(NoteBlock note, List<NoteBlock> children);

    /**
     * Takes the same three values that a form task hands to showForm.
     */
    void showEditor(int hintRes, int buttonRes, String content);

    void hideEditor();

    void resetEditor();

    void showDestroyDialog(NoteBlock note);

    /**
     * Closes the delete confirmation that showDestroyDialog opened.
     */
    void dismissDestroyDialog();

    /**
     * Takes an int id here; the overload below takes the text.
     */
    void showMessage(int messageRes);

    void showMessage(String message);

    /**
     * A page is loading: no more pages are asked for until it has arrived.
     */
    void disableLoadMore();

    /**
     * A page has arrived: scrolling near the end asks for the next one.
     */
    void enableLoadMore();

    /**
     * Screens opened from a row are named by note id, not by NoteBlock; openPictureSelector needs
     * no note.
     */
    void openPicture(String noteId);

    void openMark(String noteId);

    void openNoteTopic(String noteId);

    void openSorting(String noteId);

    void openPictureSelector();
}
