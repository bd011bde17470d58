/*
 * Declares one method, and the implementer receives only a message string.
 */
package com.mirabex.domain.interactor;

/**
 * Receives the message when SetNewPasswordTask refuses its input.
 */
public interface SetNewPasswordCallback {

    void onFailure(String message);
}
