package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.SubmitResetCodeCallback;
import com.mirabex.util.InputValidator;
import com.mirabex.util.TextChecks;

/**
 * Forgotten password: sends the code that came by e-mail. A BannerMessage follows when the request
 * starts and a TitleMessage when it ends.
 */
public final class SubmitResetCodeTask implements Task {

    private final String email;
    private final String code;
    private final ProfileStore store;
    private final ApiClient messages;
    private final SubmitResetCodeCallback callback;

    public SubmitResetCodeTask(String email, String code, ProfileStore store, ApiClient messages,
                                SubmitResetCodeCallback callback) {
        this.email = email;
        this.code = code;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (!InputValidator.isEmail(email)) {
            callback.onFailure(messages.userEmailInvalid());
        } else if (!TextChecks.isNotEmpty(code)) {
            callback.onFailure(messages.codeValueInvalid());
        } else {
            store.flushProfile(email, code);
        }
    }
}
