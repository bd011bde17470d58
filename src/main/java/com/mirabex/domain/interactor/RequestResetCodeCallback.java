/*
 * Only validation failures arrive here; on success no method of it is called.
 */
package com.mirabex.domain.interactor;

/**
 * Receives the message when RequestResetCodeTask refuses its input.
 */
public interface RequestResetCodeCallback {

    void onFailure(String message);
}
