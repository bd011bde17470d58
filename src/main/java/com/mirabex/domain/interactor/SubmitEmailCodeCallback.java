/*
 * A single method whose only input is the message string.
 */
package com.mirabex.domain.interactor;

/**
 * Receives the message when SubmitEmailCodeTask refuses its input.
 */
public interface SubmitEmailCodeCallback {

    void onFailure(String message);
}
