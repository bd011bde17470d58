/*
 * Unlike NoteListContract it extends ScreenContract. It adds onBackPressed, close, and
 * onEditorShown and onEditorHidden for the form appearing and going away. The start methods,
 * loadMore and deleteNote take no note.
 */
package com.mirabex.ui.view;

import com.mirabex.data.notes.NoteBlock;

/**
 * What a tag's note list asks of its presenter: the form's buttons and text, the rows' actions,
 * each of which takes the note it concerns, and back and close.
 */
public interface TagContract extends ScreenContract {

    void toggleCompleted(NoteBlock note);

    void chooseTopic(NoteBlock note);

    void sortChildren(NoteBlock note);

    void saveNote(String content);

    void startChildNote(NoteBlock note);

    void chooseTags(NoteBlock note);

    void onBackPressed();

    void loadMore();

    void close();

    void openNote(NoteBlock note);

    void copyNote(NoteBlock note);

    /**
     * Takes no note, unlike confirmDelete, so the note must be one the implementer already holds.
     */
    void deleteNote();

    void confirmDelete(NoteBlock note);

    void startPictureNote();

    void startListNote();

    void editNote(NoteBlock note);

    void onEditorHidden();

    void startTaskNote();

    void onEditorShown();
}
