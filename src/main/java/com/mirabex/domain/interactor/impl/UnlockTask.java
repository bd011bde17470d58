package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ApiClient;
import com.mirabex.contract.TokenStore;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.UnlockListener;
import com.mirabex.util.ExpiringToken;
import com.mirabex.util.InputValidator;

/**
 * Checks a password given to open the app lock against the one that was set.
 */
public final class UnlockTask implements Task {

    private final String password;
    private final TokenStore store;
    private final ApiClient messages;
    private final UnlockListener listener;

    public UnlockTask(String password, TokenStore store, ApiClient messages, UnlockListener listener) {
        this.password = password;
        this.store = store;
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public void execute() {
        ExpiringToken token = store.getToken();
        if (!InputValidator.isLengthValid(password)) {
            listener.onFailure(messages.lockPasswordInvalid());
        } else if (token == null || !InputValidator.isEqual(password, token.value)) {
            listener.onRequestFailure(messages.lockPasswordIncorrect());
        } else {
            listener.onSuccess();
        }
    }
}
