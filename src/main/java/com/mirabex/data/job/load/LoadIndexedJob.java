package com.mirabex.data.job.load;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.loaded.TopicNotesLoadedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.notes.NoteBlock;

/**
 * Posts the notes for the stored topic id and offset. Both values pass through unchanged, and the
 * query runs only in onRun().
 */
public final class LoadIndexedJob extends Job {
    private String topicId;
    private int offset;

    public LoadIndexedJob(String topicId, int offset) {
        super(new Params(JobPriority.high));
        this.topicId = topicId;
        this.offset = offset;
    }

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onRun() throws Throwable {
        EventBus.getDefault().post(new TopicNotesLoadedEvent(NoteBlock.listByTopic(topicId, offset)));
    }

    @Override
    protected final void onCancel() {}

    @Override
    protected final int getRetryLimit() {
        return 0;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
