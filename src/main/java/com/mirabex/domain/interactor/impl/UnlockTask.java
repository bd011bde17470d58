/*
 * Reads the stored lock token, compares the entered password with its value, and reports through
 * exactly one of the listener's three calls.
 */
package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.LockSettings;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.UnlockListener;
import com.mirabex.util.ExpiringToken;
import com.mirabex.util.InputValidator;

/**
 * Checks a password given to open the app lock against the one that was set.
 */
public final class UnlockTask implements Task {

    private final String password;
    private final LockSettings store;
    private final ValidationMessages messages;
    private final UnlockListener listener;

    public UnlockTask(String password, LockSettings store, ValidationMessages messages, UnlockListener listener) {
        this.password = password;
        this.store = store;
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public void execute() {
        ExpiringToken token = store.getToken();
        // A password that fails the length check is a form error (onFailure). A well-formed but
        // wrong password, or any password when no token is stored, is a request failure with its
        // own message.
        if (!InputValidator.isLengthValid(password)) {
            listener.onFailure(messages.lockPasswordInvalid());
        } else if (token == null || !InputValidator.isEqual(password, token.value)) {
            listener.onRequestFailure(messages.lockPasswordIncorrect());
        } else {
            listener.onSuccess();
        }
    }
}
