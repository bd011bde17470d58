package com.mirabex.data.job.load;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.loaded.TopLevelNotesLoadedEvent;
import com.mirabex.data.job.CacheLimits;
import com.mirabex.data.notes.NoteBlock;

/**
 * Posts the top-level notes for the stored position. The query runs in b(), not at construction,
 * so it reads data as it is then.
 */
public final class LoadPositionJob extends Job {
    private int position;

    public LoadPositionJob(final int position) {
        super(new Params(CacheLimits.maxDelayMs));
        this.position = position;
    }

    @Override
    public final void onAdded() {
    }


    @Override
    public final void onRun() throws Throwable {
        EventBus.getDefault().post(new TopLevelNotesLoadedEvent(NoteBlock.listTopLevel(position)));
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
