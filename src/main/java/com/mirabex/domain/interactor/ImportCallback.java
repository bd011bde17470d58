package com.mirabex.domain.interactor;

/**
 * Receives the message when ImportTask refuses its input.
 */
public interface ImportCallback {

    void onFailure(String message);
}
