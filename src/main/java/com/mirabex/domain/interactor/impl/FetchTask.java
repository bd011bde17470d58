package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.StringCallback;
import com.mirabex.util.InputValidator;

/**
 * Forgotten password: has a code sent to the account's e-mail. A ResetCodeRequestStartedEvent follows when the
 * request starts and a ResetCodeRequestEvent when it ends.
 */
public final class FetchTask implements Task {

    private final String email;
    private final AccountService store;
    private final ValidationMessages messages;
    private final StringCallback callback;

    public FetchTask(String email, AccountService store, ValidationMessages messages, StringCallback callback) {
        this.email = email;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (InputValidator.isEmail(email)) {
            store.forgotPassword(email);
        } else {
            callback.onFailure(messages.userEmailInvalid());
        }
    }
}
