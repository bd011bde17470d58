/*
 * Runs its checks before calling the account service. Both the current and the new password must
 * pass the length check, and the new one must equal its confirmation. The first failure sends a
 * single message to the callback and ends the call.
 */
package com.mirabex.domain.interactor.task;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.UpdatePasswordCallback;
import com.mirabex.util.InputValidator;

/**
 * Changes the password: the current one, and a new one of 6 to 16 characters given twice. A
 * PasswordChangeStartedEvent follows when the request starts and a PasswordChangeEvent when it ends.
 */
public final class UpdatePasswordTask implements Task {

    private final String current;
    private final String password;
    private final String confirmation;
    private final AccountService store;
    private final ValidationMessages messages;
    private final UpdatePasswordCallback callback;

    public UpdatePasswordTask(String current, String password, String confirmation, AccountService store,
                              ValidationMessages messages, UpdatePasswordCallback callback) {
        this.current = current;
        this.password = password;
        this.confirmation = confirmation;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // Both passwords share one message, so a bad current password and a bad new one look the
        // same. The current password is only length-checked here; whether it is correct is left to
        // the service.
        if (!InputValidator.isLengthValid(current) || !InputValidator.isLengthValid(password)) {
            callback.onFailure(messages.userPasswordInvalid());
        } else if (!InputValidator.isEqual(password, confirmation)) {
            callback.onFailure(messages.userPasswordConfirmationError());
        } else {
            store.changePassword(current, password);
        }
    }
}
