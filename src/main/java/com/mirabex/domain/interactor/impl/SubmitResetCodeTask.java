/*
 * Checks the e-mail address and then the code, in that order, and hands both to the account
 * service to verify the reset code. The first failing check sends its message to the callback, and
 * nothing reaches the service.
 */
package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.SubmitResetCodeCallback;
import com.mirabex.util.InputValidator;
import com.mirabex.util.TextChecks;

/**
 * Forgotten password: sends the code that came by e-mail. A ResetCodeCheckStartedEvent follows when the request
 * starts and a ResetCodeCheckEvent when it ends.
 */
public final class SubmitResetCodeTask implements Task {

    private final String email;
    private final String code;
    private final AccountService store;
    private final ValidationMessages messages;
    private final SubmitResetCodeCallback callback;

    public SubmitResetCodeTask(String email, String code, AccountService store, ValidationMessages messages,
                                SubmitResetCodeCallback callback) {
        this.email = email;
        this.code = code;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // The e-mail comes first, so a bad address with an empty code reports only the e-mail
        // message.
        if (!InputValidator.isEmail(email)) {
            callback.onFailure(messages.userEmailInvalid());
        } else if (!TextChecks.isNotEmpty(code)) {
            callback.onFailure(messages.codeValueInvalid());
        } else {
            store.verifyResetCode(email, code);
        }
    }
}
