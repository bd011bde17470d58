package com.mirabex.domain.interactor;

/**
 * Told by {@link com.mirabex.domain.interactor.task.CreateNoteTask} when a note cannot be created.
 */
public interface CreateNoteCallback {

    /**
     * @param message why the note was refused, ready to show
     */
    void onFailure(String message);
}
