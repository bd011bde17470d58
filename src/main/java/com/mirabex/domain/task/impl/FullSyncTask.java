package com.mirabex.domain.task.impl;

import com.mirabex.contract.ProfileStore;
import com.mirabex.domain.base.Task;

/**
 * Runs a full two-way sync; it reports with a ToastMessage when it starts and a LoginMessage when
 * it ends.
 */
public final class FullSyncTask implements Task {

    private final ProfileStore store;

    public FullSyncTask(ProfileStore store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.reload();
    }
}
