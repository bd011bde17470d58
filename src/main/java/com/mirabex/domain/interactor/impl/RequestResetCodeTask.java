/*
 * Validates only the e-mail, then either calls AccountService.forgotPassword or reports
 * userEmailInvalid. No password or code is involved at this step.
 */
package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.RequestResetCodeCallback;
import com.mirabex.util.InputValidator;

/**
 * Forgotten password: has a code sent to the account's e-mail. A ResetCodeRequestStartedEvent follows when the
 * request starts and a ResetCodeRequestEvent when it ends.
 */
public final class RequestResetCodeTask implements Task {

    private final String email;
    private final AccountService store;
    private final ValidationMessages messages;
    private final RequestResetCodeCallback callback;

    public RequestResetCodeTask(String email, AccountService store, ValidationMessages messages, RequestResetCodeCallback callback) {
        this.email = email;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (InputValidator.isEmail(email)) {
            // The callback gets nothing on success; any later result comes from the account
            // service, not from this task.
            store.forgotPassword(email);
        } else {
            // Invalid input never reaches forgotPassword, so no request is made.
            callback.onFailure(messages.userEmailInvalid());
        }
    }
}
