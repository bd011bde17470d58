package com.mirabex.domain.interactor;

/**
 * Receives the message when ShareLinkTask refuses its input.
 */
public interface ShareLinkCallback {

    void onFailure(String message);
}
