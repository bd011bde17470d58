/*
 * Declares one method, and the implementer learns only the message text.
 */
package com.mirabex.domain.interactor;

/**
 * Receives the message when SubmitResetCodeTask refuses its input.
 */
public interface SubmitResetCodeCallback {

    void onFailure(String message);
}
