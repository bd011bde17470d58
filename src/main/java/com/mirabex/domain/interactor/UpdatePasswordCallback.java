/*
 * One method; its String parameter carries the refusal text.
 */
package com.mirabex.domain.interactor;

/**
 * Receives the message when UpdatePasswordTask refuses its input.
 */
public interface UpdatePasswordCallback {

    void onFailure(String message);
}
