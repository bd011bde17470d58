/*
 * Checks that the code is not empty and, if so, passes it alone to the account service's e-mail
 * reset; an empty code sends the code message to the callback instead.
 */
package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.AccountService;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.SubmitEmailCodeCallback;
import com.mirabex.util.TextChecks;

/**
 * Change of e-mail: sends the code that came to the new address. An EmailChangeStartedEvent follows when the
 * request starts and an EmailChangeEvent when it ends.
 */
public final class SubmitEmailCodeTask implements Task {

    private final String code;
    private final AccountService store;
    private final ValidationMessages messages;
    private final SubmitEmailCodeCallback callback;

    public SubmitEmailCodeTask(String code, AccountService store, ValidationMessages messages, SubmitEmailCodeCallback callback) {
        this.code = code;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // The callback hears only of a refusal; when the check passes, this task makes no call on
        // it.
        if (TextChecks.isNotEmpty(code)) {
            store.resetEmail(code);
        } else {
            callback.onFailure(messages.codeValueInvalid());
        }
    }
}
