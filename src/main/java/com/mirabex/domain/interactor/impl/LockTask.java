/*
 * Validates a new lock password and then its confirmation. Only when both pass does it build an
 * ExpiringToken from the password, start time and time-to-live, write it to LockSettings and
 * report success. Exactly one listener method runs per execute.
 */
package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.LockSettings;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.LockListener;
import com.mirabex.util.ExpiringToken;
import com.mirabex.util.InputValidator;

/**
 * Sets the app lock: a password of 6 to 16 characters, confirmed, and the time the lock holds
 * once the app has left the front.
 */
public final class LockTask implements Task {

    private final String password;
    private final String confirmation;
    private final long startTime;
    private final long ttl;
    private final LockSettings store;
    private final ValidationMessages messages;
    private final LockListener listener;

    public LockTask(String password, String confirmation, long startTime, long ttl, LockSettings store,
                    ValidationMessages messages, LockListener listener) {
        this.password = password;
        this.confirmation = confirmation;
        this.startTime = startTime;
        this.ttl = ttl;
        this.store = store;
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // Length is checked first, so a password of the wrong length gets onFailure even when the
        // confirmation also differs.
        if (!InputValidator.isLengthValid(password)) {
            listener.onFailure(messages.lockPasswordInvalid());
        } else if (!InputValidator.isEqual(password, confirmation)) {
            listener.onRequestFailure(messages.userPasswordConfirmationError());
        } else {
            // The token is stored before onSuccess, so a listener that reads LockSettings inside
            // onSuccess already sees it.
            store.setToken(new ExpiringToken(password, startTime, ttl));
            listener.onSuccess();
        }
    }
}
