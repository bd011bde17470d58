package com.mirabex.data.job.load;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.loaded.TopLevelNotesLoadedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.notes.NoteBlock;

/**
 * Posts the top-level notes for the stored offset. The query runs in onRun(), not at construction,
 * so it reads data as it is then.
 */
public final class LoadPositionJob extends Job {
    private int offset;

    public LoadPositionJob(final int offset) {
        super(new Params(JobPriority.high));
        this.offset = offset;
    }

    @Override
    public final void onAdded() {
    }


    @Override
    public final void onRun() throws Throwable {
        EventBus.getDefault().post(new TopLevelNotesLoadedEvent(NoteBlock.listTopLevel(offset)));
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
