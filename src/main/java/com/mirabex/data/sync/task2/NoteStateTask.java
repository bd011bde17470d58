/*
 * Pushes one note to the server as a persistent job that waits for network. Adding the job posts a
 * NoteMovedEvent for the note. Running it, when a token is present, syncs a note whose created
 * field is set and uploads any other note, and a cancel posts nothing.
 */
package com.mirabex.data.sync.task2;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.wrapper.NoteMovedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.sync.NoteSyncTask;
import com.mirabex.data.service.creation.NoteUploader;
import de.greenrobot.event.EventBus;

public final class NoteStateTask extends Job {

    private String noteId;

    public NoteStateTask(String noteId) {
        super(requestOptions());
        this.noteId = noteId;
    }

    /**
     * Only the persistent and requiresNetwork flags are set; unlike the other note tasks, no groupId.
     */
    private static Params requestOptions() {
        Params reqOpt = new Params(JobPriority.mid);
        reqOpt.setPersistent(true);
        reqOpt.setRequiresNetwork(true);
        return reqOpt;
    }

    @Override
    public final void onAdded() {
        NoteBlock note = NoteBlock.findById(noteId);
        NoteMovedEvent wrapper = new NoteMovedEvent(note);
        EventBus.getDefault().post(wrapper);
    }

    @Override
    public final void onRun() throws Throwable {
        // The else pairs with the inner if, so a missing token skips both the sync and the upload,
        // and the run ends without error.
        if (!TokenStore.isTokenMissing())
            if (NoteBlock.findById(noteId).created)
                new NoteSyncTask(noteId).sync();
            else
                new NoteUploader(noteId).uploadNote();
    }

    @Override
    protected final void onCancel() {
    }

    @Override
    public final int getRetryLimit() {
        // A throwing run may be retried up to this limit, and then onCancel, which is empty, ends
        // the job.
        return 2;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
