/*
 * Reads the lock token once and calls exactly one listener method: onLockSet when a token is
 * stored, onNoLock when it is null. Only its presence counts; its value is not looked at.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.LockSettings;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.task.LockStateListener;

/**
 * Tells whether an app lock is set, after the dialog that creates one has closed.
 */
public final class LockStateTask implements Task {

    private final LockSettings store;
    private final LockStateListener lifecycle;

    public LockStateTask(LockSettings store, LockStateListener lifecycle) {
        this.store = store;
        this.lifecycle = lifecycle;
    }

    @Override
    public void execute() {
        if (store.getToken() != null) {
            lifecycle.onLockSet();
        } else {
            lifecycle.onNoLock();
        }
    }
}
