/*
 * Uploads one topic in the background once a token exists. onAdded posts the local topic in a
 * TopicAddedEvent at once. onRun hands the upload to TopicUploader when a token is present. The
 * job is persistent, needs network and runs in the "post_topic" group.
 */
package com.mirabex.data.auth.task;

import com.mirabex.data.event.message.TopicAddedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.Topic;
import com.mirabex.data.service.creation.TopicUploader;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

public final class TopicUploadTask extends Job {

    private String topicKey;

    public TopicUploadTask(final String topicKey) {
        // The group makes the queue run topic uploads one after another in queue order.
        super(createParams("post_topic"));
        this.topicKey = topicKey;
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

        // The topic is read locally when the job is queued, before any upload.
        EventBus.getDefault().post(new TopicAddedEvent(Topic.findById(topicKey)));
    }

    @Override public void onRun() throws Throwable {

        // Without a token, the job ends and the topic stays local.
        if (!TokenStore.isTokenMissing()) {

            new TopicUploader(topicKey).uploadTopic();
        }
    }

    @Override protected void onCancel() {}

    @Override protected int getRetryLimit() {

        // Allows more attempts than the single-cap auth jobs, and a final failure is silent
        // because onCancel is empty.
        return 2;
    }

    @Override protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
