/*
 * Uploads one tag in the background once a token exists. onAdded posts the local tag in a
 * TagAddedEvent at once. onRun hands the tag to TagUploader when a token is present. The job is
 * persistent and needs network.
 */
package com.mirabex.data.auth.task;

import com.mirabex.data.event.message.TagAddedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.service.creation.TagUploader;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

public final class TagUploadTask extends Job {

    private String tagName;

    public TagUploadTask(final String tagName) {
        // No group id is set, unlike the note, mark and topic uploads, so the queue does not force
        // tag uploads to run one at a time.
        super(createParams());
        this.tagName = tagName;
    }

    private static Params createParams() {

        final Params jobParams = new Params(JobPriority.mid);

        jobParams.setRequiresNetwork(true);
        jobParams.setPersistent(true);

        return jobParams;
    }

    // ----- AbstractJob -----

    @Override public void onAdded() {

        // tagName is used as the lookup id here and as the TagUploader argument.
        final Tag tagModel = Tag.findById(tagName);

        EventBus.getDefault().post(new TagAddedEvent(tagModel));
    }

    @Override public void onRun() throws Throwable {

        // Without a token, the job completes and does not upload.
        if (!TokenStore.isTokenMissing()) {

            new TagUploader(tagName).uploadTag();
        }
    }

    @Override protected void onCancel() {}

    @Override public int getRetryLimit() {

        // Throwing runs are retried up to this cap, and onCancel then does nothing.
        return 2;
    }

    @Override protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
