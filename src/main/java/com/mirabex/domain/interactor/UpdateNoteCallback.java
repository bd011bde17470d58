package com.mirabex.domain.interactor;

/**
 * Told by {@link com.mirabex.domain.interactor.task.UpdateNoteTask} when a note's new content is
 * refused.
 */
public interface UpdateNoteCallback {

    /**
     * @param message why the content was refused, ready to show
     */
    void onFailure(String message);
}
