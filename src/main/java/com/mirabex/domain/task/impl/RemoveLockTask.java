/*
 * Clears the lock settings in one call. No password is checked here, so the lock is cleared
 * whenever this runs.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.LockSettings;
import com.mirabex.domain.base.Task;

/**
 * Removes the app lock, once its password has been given.
 */
public final class RemoveLockTask implements Task {

    private final LockSettings store;

    public RemoveLockTask(LockSettings store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.clear();
    }
}
