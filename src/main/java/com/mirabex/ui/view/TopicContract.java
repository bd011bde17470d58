/*
 * Matches TagContract method for method, plus sortNotes, which sorts the topic's notes rather than
 * one note's children. deleteNote, loadMore and the start methods take no note.
 */
package com.mirabex.ui.view;

import com.mirabex.data.notes.NoteBlock;

/**
 * What a topic's note list asks of its presenter: the form's buttons and text, the rows' actions,
 * each of which takes the note it concerns, sorting the topic's notes, and back and close.
 */
public interface TopicContract extends ScreenContract {

    void openNote(NoteBlock note);

    void startPictureNote();

    void chooseTopic(NoteBlock note);

    void toggleCompleted(NoteBlock note);

    void copyNote(NoteBlock note);

    void chooseTags(NoteBlock note);

    void saveNote(String content);

    void startChildNote(NoteBlock note);

    void close();

    void sortChildren(NoteBlock note);

    void confirmDelete(NoteBlock note);

    void onEditorHidden();

    void deleteNote();

    void onBackPressed();

    void onEditorShown();

    void editNote(NoteBlock note);

    void loadMore();

    void startListNote();

    /**
     * Takes no topic, so the implementer must know its own topic.
     */
    void sortNotes();

    void startTaskNote();
}
