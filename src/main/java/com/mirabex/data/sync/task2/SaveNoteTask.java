/*
 * Pushes one note to the server as a persistent job that waits for network. It sits in the
 * "put_note" group, so the queue runs it in turn with ReadNoteTask jobs rather than alongside
 * them. Adding the job posts a kind-2 NoteUpdatedEvent, and running it, when a token is present,
 * syncs or uploads the note.
 */
package com.mirabex.data.sync.task2;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.wrapper.NoteUpdatedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.sync.NoteSyncTask;
import com.mirabex.data.service.creation.NoteUploader;
import de.greenrobot.event.EventBus;

public final class SaveNoteTask extends Job {

    private String noteId;

    public SaveNoteTask(String noteId) {
        super(requestOptions());
        this.noteId = noteId;
    }

    /**
     * Uses the same "put_note" string and the same persistent and requiresNetwork flags as ReadNoteTask.
     */
    private static Params requestOptions() {
        Params reqOpt = new Params(JobPriority.mid);
        reqOpt.setRequiresNetwork(true);
        reqOpt.setPersistent(true);
        reqOpt.setGroupId("put_note");
        return reqOpt;
    }

    @Override
    public final void onAdded() {
        NoteBlock noteBlock = NoteBlock.findById(noteId);
        // Wraps the note with kind 2. ReadNoteTask uses 1 for the same event type.
        NoteUpdatedEvent indexedWrapper = new NoteUpdatedEvent(noteBlock, 2);
        EventBus.getDefault().post(indexedWrapper);
    }

    @Override
    public final void onRun() throws Throwable {
        if (!TokenStore.isTokenMissing()) {
            // The branch is chosen by the query NoteBlock.existsFor(noteId, true, null, null), not
            // by loading the note and reading its created field as NoteStateTask and ReadNoteTask
            // do.
            if (NoteBlock.existsFor(noteId, true, null, null))
                new NoteSyncTask(noteId).sync();
            else
                new NoteUploader(noteId).uploadNote();
        }

    }

    @Override
    protected final void onCancel() {
    }

    @Override
    protected final int getRetryLimit() {
        // The two-run limit matches the other note tasks, and onCancel is empty, so giving up
        // posts nothing.
        return 2;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
