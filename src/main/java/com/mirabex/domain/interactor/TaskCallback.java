package com.mirabex.domain.interactor;

/**
 * Receives the message when TaskUpdateTask refuses its input.
 */
public interface TaskCallback {

    void onFailure(String message);
}
