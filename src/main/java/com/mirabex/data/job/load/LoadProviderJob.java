/*
 * When run, builds a PictureListSource on the instance from Mirabex.getInstance() and posts its
 * items through EventBus. Adding and cancelling the job do nothing.
 */
package com.mirabex.data.job.load;

import de.greenrobot.event.EventBus;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.Mirabex;
import com.mirabex.data.base.ListSource;
import com.mirabex.data.base.source.PictureListSource;
import com.mirabex.data.event.loaded.PicturesLoadedEvent;
import com.mirabex.data.notes.Picture;

/**
 * Posts the device pictures as a PicturesLoadedEvent. Unlike the other load jobs, it takes no priority
 * from JobPriority.
 */
public final class LoadProviderJob extends Job {

    public LoadProviderJob() {
        // Only the priority is set, so the job is not persistent and does not wait for network.
        super(new Params(1));
    }

    @Override
    public final void onAdded() {
    }


    @Override
    public final void onRun() throws Throwable {
        ListSource<Picture> source = new PictureListSource(Mirabex.getInstance());
        // The items are read inside onRun(), so they reflect the source at run time, not at
        // construction.
        PicturesLoadedEvent event = new PicturesLoadedEvent(source.getItems());
        EventBus.getDefault().post(event);
    }

    @Override
    protected final void onCancel() {

    }

    @Override
    protected final int getRetryLimit() {
        // With a limit of 2 and shouldReRunOnThrowable() returning true, a failing read can be run
        // again.
        return 2;
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return true;
    }
}
