/*
 * Implements Action.run by queuing a LoadProviderJob with addJob, which inserts the job on the
 * calling thread before returning, unlike addJobInBackground.
 */
package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.job.load.LoadProviderJob;
import com.mirabex.contract.Action;

/**
 * Implementation of {@link Action} using {@link Mirabex}
 */

public final class PictureLoaderImpl implements Action {
    //<editor-fold desc="Interface implementation">
    @Override
    public void run() {
        // Only queues a LoadProviderJob; the work itself is left to that job.
        LoadProviderJob job = new LoadProviderJob();
        Mirabex.getInstance().jobManager.addJob(job);
    }
    //</editor-fold>
}
