/*
 * One method, called with the text of a single refusal message.
 */
package com.mirabex.domain.task;

/**
 * Receives the message of a form that RegisterTask refused.
 */
public interface RegisterListener {

    void showError(String message);
}
