/*
 * Checks the new password and its confirmation, then hands the e-mail, the code and the password
 * to the account service. Each refusal sends one message to the callback and ends the call. The
 * service is reached only when both checks pass.
 */
package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.SetNewPasswordCallback;
import com.mirabex.util.InputValidator;

/**
 * Forgotten password: sets the new password, with the e-mail and the code that were accepted. A
 * PasswordResetStartedEvent follows when the request starts and a PasswordResetEvent when it ends.
 */
public final class SetNewPasswordTask implements Task {

    private final String email;
    private final String code;
    private final String password;
    private final String confirmation;
    private final AccountService store;
    private final ValidationMessages messages;
    private final SetNewPasswordCallback callback;

    public SetNewPasswordTask(String email, String code, String password, String confirmation, AccountService store,
                          ValidationMessages messages, SetNewPasswordCallback callback) {
        this.email = email;
        this.code = code;
        this.password = password;
        this.confirmation = confirmation;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // Length is checked before equality. A password that fails the length check gets the
        // invalid-password message even if the confirmation also differs. The e-mail and the code
        // are passed on without any check here.
        if (!InputValidator.isLengthValid(password)) {
            callback.onFailure(messages.userPasswordInvalid());
        } else if (!InputValidator.isEqual(password, confirmation)) {
            callback.onFailure(messages.userPasswordConfirmationError());
        } else {
            store.resetPassword(email, code, password);
        }
    }
}
