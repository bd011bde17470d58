package com.mirabex.domain.interactor.impl;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.FolderDeleteCallback;
import com.mirabex.util.InputValidator;

/**
 * Forgotten password, when a code has already come: only checks the e-mail the code was sent to.
 */
public final class DeleteFolderTask implements Task {

    private final String email;
    private final ValidationMessages messages;
    private final FolderDeleteCallback callback;

    public DeleteFolderTask(String email, ValidationMessages messages, FolderDeleteCallback callback) {
        this.email = email;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (InputValidator.isEmail(email)) {
            callback.onSuccess();
        } else {
            callback.onFailure(messages.userEmailInvalid());
        }
    }
}
