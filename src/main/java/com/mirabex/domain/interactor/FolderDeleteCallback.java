package com.mirabex.domain.interactor;

/**
 * The outcome of DeleteFolderTask: the e-mail is valid, or the message that refuses it.
 */
public interface FolderDeleteCallback {

    void onSuccess();

    void onFailure(String message);
}
