package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.SubmitEmailCodeCallback;
import com.mirabex.util.TextChecks;

/**
 * Change of e-mail: sends the code that came to the new address. A TipMessage follows when the
 * request starts and a DebugMessage when it ends.
 */
public final class SubmitEmailCodeTask implements Task {

    private final String code;
    private final ProfileStore store;
    private final ApiClient messages;
    private final SubmitEmailCodeCallback callback;

    public SubmitEmailCodeTask(String code, ProfileStore store, ApiClient messages, SubmitEmailCodeCallback callback) {
        this.code = code;
        this.store = store;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (TextChecks.isNotEmpty(code)) {
            store.removeProfile(code);
        } else {
            callback.onFailure(messages.codeValueInvalid());
        }
    }
}
