/*
 * Called synchronously from execute, before any request is made.
 */
package com.mirabex.domain.interactor;

/**
 * Receives the message when RequestEmailCodeTask refuses its input.
 */
public interface RequestEmailCodeCallback {

    void onFailure(String message);
}
