package com.mirabex.domain.interactor;

/**
 * {@link CreateNoteCallback} as the note tab's NoteListener implements it: onFailure is its name
 * for onResult.
 */
public interface NoteCallback extends CreateNoteCallback {

    void onFailure(String message);

    /**
     * The task's name for onFailure.
     */
    default void onResult(String message) {
        onFailure(message);
    }
}
