package com.mirabex.domain.interactor;

/**
 * Receives the message when FetchTask refuses its input.
 */
public interface StringCallback {

    void onFailure(String message);
}
