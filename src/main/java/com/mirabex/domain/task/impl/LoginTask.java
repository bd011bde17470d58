/*
 * Checks the e-mail first and the password length second, and sends the first failing message to
 * the listener. The credentials reach the account service's sign-in only when both checks pass.
 */
package com.mirabex.domain.task.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.task.LoginListener;
import com.mirabex.util.InputValidator;

/**
 * Signs in: a valid e-mail and a password of 6 to 16 characters go to the server, which answers
 * with a LoginEvent; anything else is refused with its message.
 */
public final class LoginTask implements Task {

    private final String email;
    private final String password;
    private final AccountService store;
    private final ValidationMessages messages;
    private final LoginListener listener;

    public LoginTask(String email, String password, AccountService store, ValidationMessages messages, LoginListener listener) {
        this.email = email;
        this.password = password;
        this.store = store;
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // Because the e-mail is checked first, a bad address with a bad password reports only the
        // e-mail message.
        if (!InputValidator.isEmail(email)) {
            listener.showError(messages.userEmailInvalid());
        } else if (!InputValidator.isLengthValid(password)) {
            listener.showError(messages.userPasswordInvalid());
        } else {
            store.signIn(email, password);
        }
    }
}
