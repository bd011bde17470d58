/*
 * Implements ResultCallback.addTag by writing the mark locally through Mark.create and then
 * queuing a MarkUploadTask with addJobInBackground, so the call returns before the upload starts.
 * Only noteId reaches the task; tagId is used only for the local mark.
 */
package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.auth.task.MarkUploadTask;
import com.mirabex.data.notes.Mark;
import com.mirabex.contract.ResultCallback;

public final class NoteTaggerImpl implements ResultCallback {
    //<editor-fold desc="Interface implementation">
    @Override
    public void addTag(String noteId, String tagId) {
        // The mark is stored locally first. The upload task is then built from the same note id.
        Mark.create(noteId, tagId);
        MarkUploadTask task = new MarkUploadTask(noteId);
        // Hands the upload to the host's executor
        Mirabex.getInstance().jobManager.addJobInBackground(task);
    }
    //</editor-fold>
}
