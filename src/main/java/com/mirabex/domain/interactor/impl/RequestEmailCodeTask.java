/*
 * Checks the new e-mail, then the password's length, and only when both pass calls
 * AccountService.changeEmail. Otherwise it reports the first failure through the callback and
 * sends nothing.
 */
package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.RequestEmailCodeCallback;
import com.mirabex.util.InputValidator;

/**
 * Change of e-mail: has a code sent to the new address, with the account's password. An EmailCodeRequestStartedEvent
 * follows when the request starts and an EmailCodeRequestEvent when it ends.
 */
public final class RequestEmailCodeTask implements Task {

    private final String email;
    private final String password;
    private final AccountService store;
    private final ValidationMessages messages;
    private final RequestEmailCodeCallback callback;

    public RequestEmailCodeTask(String email, String password, AccountService store, ValidationMessages messages,
                         RequestEmailCodeCallback callback) {
        this.email = email;
        this.password = password;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // Order matters: with a bad e-mail and a short password, only the e-mail message is
        // reported. For example, ("x", "") gives userEmailInvalid.
        if (!InputValidator.isEmail(email)) {
            callback.onFailure(messages.userEmailInvalid());
        } else if (!InputValidator.isLengthValid(password)) {
            callback.onFailure(messages.userPasswordInvalid());
        } else {
            // Success calls no callback method; the outcome comes from changeEmail and what it
            // triggers.
            store.changeEmail(email, password);
        }
    }
}
