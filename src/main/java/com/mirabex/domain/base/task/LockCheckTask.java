/*
 * Reads the stored ExpiringToken from LockSettings and calls exactly one of the two Presenter
 * callbacks on each execute, synchronously, before execute returns.
 */
package com.mirabex.domain.base.task;

import com.mirabex.contract.LockSettings;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.util.ExpiringToken;

/**
 * Checks the app lock when a screen comes to the front: a lock whose time-out has passed makes
 * the presenter ask for the password, otherwise the screen goes on.
 */
public final class LockCheckTask implements Task {

    private final LockSettings store;
    private final Presenter presenter;

    public LockCheckTask(LockSettings store, Presenter presenter) {
        this.store = store;
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        ExpiringToken token = store.getToken();
        // A null token means no lock was ever set and counts as open; only a present, expired
        // token asks for the password.
        if (token != null && token.isExpired()) {
            presenter.onLockExpired();
        } else {
            presenter.onLockOpen();
        }
    }
}
