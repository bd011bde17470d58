package com.mirabex.domain.task.impl;

import com.mirabex.contract.TokenStore;
import com.mirabex.domain.base.Task;

/**
 * Removes the app lock, once its password has been given.
 */
public final class RemoveLockTask implements Task {

    private final TokenStore store;

    public RemoveLockTask(TokenStore store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.clear();
    }
}
