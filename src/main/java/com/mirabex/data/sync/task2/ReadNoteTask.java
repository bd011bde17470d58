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

public final class ReadNoteTask extends Job {
    private String noteId;

    public ReadNoteTask(String noteId) {
        super(requestOptions());
        this.noteId = noteId;
    }

    private static Params requestOptions() {
        Params reqOpt = new Params(JobPriority.mid);
        reqOpt.setRequiresNetwork(true);
        reqOpt.setPersistent(true);
        // Uses the same "put_note" string as SaveNoteTask.
        reqOpt.setGroupId("put_note");
        return reqOpt;
    }

    @Override
    public final void onAdded() {
        NoteBlock note = NoteBlock.findById(noteId);
        // Wraps the note with kind 1. SaveNoteTask uses 2 for the same event type.
        NoteUpdatedEvent indexedWrapper = new NoteUpdatedEvent(note, 1);
        EventBus.getDefault().post(indexedWrapper);
    }

    @Override
    public final void onRun() throws Throwable {
        if (!TokenStore.isTokenMissing()) {
            // Branches on the created field. A created note goes through NoteSyncTask and a local one
            // through NoteUploader. The note is looked up again here rather than reused from onAdded().
            if (NoteBlock.findById(noteId).created)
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
        return 2;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
