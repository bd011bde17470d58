package com.mirabex.data.job.load;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.loaded.TopicRootsLoadedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.notes.NoteBlock;

/**
 * Posts the topic roots for the stored topic id. The id passes through unchanged, along with fixed
 * null, null, true arguments.
 */
public final class LoadKeyJob extends Job {
    private String topicId;

    public LoadKeyJob(final String topicId) {
        super(new Params(JobPriority.high));
        this.topicId = topicId;
    }

    @Override
    public final void onAdded() { }

    @Override
    public final void onRun() throws Throwable {
        EventBus.getDefault().post(new TopicRootsLoadedEvent(NoteBlock.listTopicRoots(topicId, null, null, true)));
    }

    @Override
    protected final void onCancel() { }

    @Override
    protected final int getRetryLimit() {
        return 0;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
