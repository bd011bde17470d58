package com.mirabex.domain.task.impl;

import com.mirabex.contract.ProfileStore;
import com.mirabex.domain.base.Task;

/**
 * Signs out; a LogoutEvent follows.
 */
public final class LogoutTask implements Task {

    private final ProfileStore store;

    public LogoutTask(ProfileStore store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.signOut();
    }
}
