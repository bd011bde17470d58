/*
 * Adapter that runs an Action through the Task interface; each execute calls run once and returns
 * nothing.
 */
package com.mirabex.domain.base.task;

import com.mirabex.contract.Action;
import com.mirabex.domain.base.Task;

/**
 * Reads the device's pictures; they arrive as a PicturesLoadedEvent.
 */
public final class LoadAlbumsTask implements Task {

    private final Action action;

    public LoadAlbumsTask(Action action) {
        this.action = action;
    }

    @Override
    public void execute() {
        action.run();
    }
}
