/*
 * One method, called with the text of a single refusal message.
 */
package com.mirabex.domain.task;

/**
 * Receives the message of a form that LoginTask refused.
 */
public interface LoginListener {

    void showError(String message);
}
