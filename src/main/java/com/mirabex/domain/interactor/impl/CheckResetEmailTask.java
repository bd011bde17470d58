/*
 * Validates an e-mail with InputValidator.isEmail and reports through the callback, without
 * touching the network or storage. Exactly one callback method runs per execute.
 */
package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.CheckResetEmailCallback;
import com.mirabex.util.InputValidator;

/**
 * Forgotten password, when a code has already come: only checks the e-mail the code was sent to.
 */
public final class CheckResetEmailTask implements Task {

    private final String email;
    private final ValidationMessages messages;
    private final CheckResetEmailCallback callback;

    public CheckResetEmailTask(String email, ValidationMessages messages, CheckResetEmailCallback callback) {
        this.email = email;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (InputValidator.isEmail(email)) {
            callback.onSuccess();
        } else {
            // The refusal text comes from ValidationMessages, so its wording is kept in that
            // shared source rather than here.
            callback.onFailure(messages.userEmailInvalid());
        }
    }
}
