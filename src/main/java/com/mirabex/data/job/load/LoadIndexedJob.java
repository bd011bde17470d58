package com.mirabex.data.job.load;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.loaded.TopicNotesLoadedEvent;
import com.mirabex.data.job.CacheLimits;
import com.mirabex.data.notes.NoteBlock;

/**
 * Posts the notes for the stored topic key and index. Both values pass through unchanged, and the
 * query runs only in b().
 */
public final class LoadIndexedJob extends Job {
    private String key;
    private int index;

    public LoadIndexedJob(String key, int index) {
        super(new Params(CacheLimits.maxDelayMs));
        this.key = key;
        this.index = index;
    }

    @Override
    public final void onAdded() {
    }

    @Override
    public final void onRun() throws Throwable {
        EventBus.getDefault().post(new TopicNotesLoadedEvent(NoteBlock.listByTopic(key, index)));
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
