/*
 * The start methods and loadMore take nothing, saveNote gets the form's text, and loadMore asks
 * for the next page of rows.
 */
package com.mirabex.ui.page;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.BaseView;

/**
 * What the note tab asks of its presenter: the form's buttons and text, and the rows' actions,
 * each of which takes the note it concerns. It extends BaseView directly, so it has no resume or
 * pause.
 */
public interface NoteListContract extends BaseView {

    void startListNote();

    void saveNote(String content);

    void startChildNote(NoteBlock note);

    void startTaskNote();

    void chooseTopic(NoteBlock note);

    void startPictureNote();

    void chooseTags(NoteBlock note);

    /**
     * Takes no note, unlike confirmDelete, so whatever it deletes must already be held by the
     * implementer.
     */
    void deleteNote();

    void sortChildren(NoteBlock note);

    void openNote(NoteBlock note);

    void loadMore();

    void copyNote(NoteBlock note);

    void confirmDelete(NoteBlock note);

    void toggleCompleted(NoteBlock note);

    void editNote(NoteBlock note);
}
