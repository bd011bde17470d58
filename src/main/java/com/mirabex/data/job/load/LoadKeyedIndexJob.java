package com.mirabex.data.job.load;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.loaded.TagNotesLoadedEvent;
import com.mirabex.data.job.CacheLimits;
import com.mirabex.data.notes.NoteBlock;

/**
 * Posts the notes for the stored tag key and index. Both values pass through unchanged, and the
 * query runs only in b().
 */
public final class LoadKeyedIndexJob extends Job {
    private String key;
    private int index;

    public LoadKeyedIndexJob(String key, int index) {
        super(new Params(CacheLimits.maxDelayMs));
        this.key = key;
        this.index = index;
    }

    @Override
    public final void onAdded() {
    }


    @Override
    public final void onRun() throws Throwable {
        EventBus.getDefault().post(new TagNotesLoadedEvent(NoteBlock.listByTag(key, index)));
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
