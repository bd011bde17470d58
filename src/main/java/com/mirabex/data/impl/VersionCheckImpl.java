/*
 * Implements Refreshable.refresh by queuing a fresh VersionTask through the shared JobManager, so
 * refresh must not be called before Mirabex.onCreate has set jobManager.
 */
package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.sync.task.VersionTask;
import com.mirabex.contract.Refreshable;

/**
 * Implementation of {@link Refreshable} using {@link Mirabex}
 */

public final class VersionCheckImpl implements Refreshable {
    //<editor-fold desc="Interface implementation">
    @Override
    public void refresh() {
        // A new VersionTask is built and queued on every call. Nothing here checks for one already
        // queued.
        VersionTask task = new VersionTask();
        Mirabex.getInstance().jobManager.addJob(task);
    }
    //</editor-fold>
}
