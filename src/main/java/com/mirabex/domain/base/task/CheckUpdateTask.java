/*
 * Task that forwards execute to the Refreshable it was built with, calling refresh once per
 * execute with no check or result of its own.
 */
package com.mirabex.domain.base.task;

import com.mirabex.contract.Refreshable;
import com.mirabex.domain.base.Task;

/**
 * Asks the server for the latest version; the answer arrives as a VersionCheckEvent.
 */
public final class CheckUpdateTask implements Task {

    private final Refreshable refreshable;

    public CheckUpdateTask(Refreshable refreshable) {
        this.refreshable = refreshable;
    }

    @Override
    public void execute() {
        refreshable.refresh();
    }
}
