/*
 * Queries topics with the fixed null, null, true arguments and posts the result as a
 * NotebooksLoadedEvent. The job is neither persistent nor network-bound, so the query runs only
 * when the queue calls onRun().
 */
package com.mirabex.data.job.load;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.loaded.NotebooksLoadedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.notes.Topic;

public final class LoadCurrentJob extends Job {

    public LoadCurrentJob() {
        super(new Params(JobPriority.high));
    }

    @Override
    public final void onAdded() {
    }


    @Override
    public final void onRun() throws Throwable {
        // Subscribers receive the list through EventBus from the queue's worker thread.
        EventBus.getDefault().post(new NotebooksLoadedEvent(Topic.listByFlags(null, null, true)));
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
