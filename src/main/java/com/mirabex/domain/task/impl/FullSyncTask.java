/*
 * Starts the sync with one call on the account service; this task takes no input and does no
 * checks.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.AccountService;
import com.mirabex.domain.base.Task;

/**
 * Runs a full two-way sync; it reports with a SyncStartedEvent when it starts and a SyncEvent when
 * it ends.
 */
public final class FullSyncTask implements Task {

    private final AccountService store;

    public FullSyncTask(AccountService store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.sync();
    }
}
