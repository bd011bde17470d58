package com.mirabex.domain.interactor;

/**
 * Receives the message when RenameAttachmentTask refuses its input.
 */
public interface AttachmentCallback {

    void onFailure(String message);
}
