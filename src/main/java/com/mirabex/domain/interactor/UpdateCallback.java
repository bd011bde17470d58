package com.mirabex.domain.interactor;

/**
 * {@link UpdateNoteCallback} as the note tab's NoteEditListener implements it: onFailure is its
 * name for onResult.
 */
public interface UpdateCallback extends UpdateNoteCallback {

    void onFailure(String message);

    /**
     * The task's name for onFailure.
     */
    default void onResult(String message) {
        onFailure(message);
    }
}
