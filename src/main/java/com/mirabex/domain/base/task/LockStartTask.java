/*
 * Stores the given time in LockSettings through setStartTime. The constructor fixes the value, so
 * running the same task twice writes the same time.
 */
package com.mirabex.domain.base.task;

import com.mirabex.contract.LockSettings;
import com.mirabex.domain.base.Task;

/**
 * Sets the time from which the app lock's time-out runs: the time a screen left the front, or 0
 * (the lock does not run out) while a screen is in front and unlocked.
 */
public final class LockStartTask implements Task {

    private final long time;
    private final LockSettings store;

    public LockStartTask(long time, LockSettings store) {
        this.time = time;
        this.store = store;
    }

    @Override
    public void execute() {
        store.setStartTime(time);
    }
}
