/*
 * Uploads one note in the background once a token exists. onAdded announces the note at once with
 * a NoteAddedEvent, before any network work. onRun hands the upload to NoteUploader when a token
 * is present. The job is persistent, needs network and runs in the "post_note" group.
 */
package com.mirabex.data.auth.task;

import com.mirabex.data.event.message.NoteAddedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.creation.NoteUploader;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

public final class NoteUploadTask extends Job {

    private String noteKey;

    public NoteUploadTask(final String noteKey) {
        // The group makes the queue run note uploads one at a time in queue order.
        super(createParams("post_note"));
        this.noteKey = noteKey;
    }

    private static Params createParams(final String groupId) {

        final Params jobParams = new Params(JobPriority.mid);

        jobParams.setRequiresNetwork(true);
        jobParams.setPersistent(true);
        jobParams.setGroupId(groupId);

        return jobParams;
    }

    // ----- AbstractJob -----

    @Override public void onAdded() {

        // The note is looked up when the job is added, so listeners get the local note even if the
        // upload never runs.
        EventBus.getDefault().post(new NoteAddedEvent(NoteBlock.findById(noteKey)));
    }

    @Override public void onRun() throws Throwable {

        // Without a token, the job ends as done and nothing is uploaded.
        if (!TokenStore.isTokenMissing()) {

            new NoteUploader(noteKey).uploadNote();
        }
    }

    @Override protected void onCancel() {}

    @Override protected int getRetryLimit() {

        // Upload jobs get 2 as their retry cap, a larger one than the auth jobs' 1.
        return 2;
    }

    @Override protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
