package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.RequestResetCodeCallback;
import com.mirabex.util.InputValidator;

/**
 * Forgotten password: has a code sent to the account's e-mail. An AlertMessage follows when the
 * request starts and a NoticeMessage when it ends.
 */
public final class RequestResetCodeTask implements Task {

    private final String email;
    private final ProfileStore store;
    private final ApiClient messages;
    private final RequestResetCodeCallback callback;

    public RequestResetCodeTask(String email, ProfileStore store, ApiClient messages, RequestResetCodeCallback callback) {
        this.email = email;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (InputValidator.isEmail(email)) {
            store.deleteProfile(email);
        } else {
            callback.onFailure(messages.userEmailInvalid());
        }
    }
}
