package com.mirabex.domain.task.impl;

import com.mirabex.contract.LockSettings;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.task.Lifecycle;

/**
 * Tells whether an app lock is set, after the dialog that creates one has closed.
 */
public final class AccountCheckTask implements Task {

    private final LockSettings store;
    private final Lifecycle lifecycle;

    public AccountCheckTask(LockSettings store, Lifecycle lifecycle) {
        this.store = store;
        this.lifecycle = lifecycle;
    }

    @Override
    public void execute() {
        if (store.getToken() != null) {
            lifecycle.onShowProgress();
        } else {
            lifecycle.hideEmptyView();
        }
    }
}
