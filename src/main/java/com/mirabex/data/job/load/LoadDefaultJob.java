/*
 * Reads tags with the fixed null, null, true arguments and posts them as a TagsLoadedEvent.
 * Nothing is saved or sent; the work happens only in onRun().
 */
package com.mirabex.data.job.load;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.data.event.loaded.TagsLoadedEvent;
import com.mirabex.data.job.JobPriority;
import com.mirabex.data.notes.Tag;

public final class LoadDefaultJob extends Job {
    public LoadDefaultJob() {
        super(new Params(JobPriority.high));
    }

    @Override
    public final void onAdded() {
    }


    @Override
    public final void onRun() throws Throwable {
        // The query runs on the queue's worker thread, and EventBus hands the result to every
        // registered subscriber.
        EventBus.getDefault().post(new TagsLoadedEvent(Tag.findAllWithFlags(null, null, true)));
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
