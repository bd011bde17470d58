/*
 * One method, called with the text of the refusal message.
 */
package com.mirabex.domain.task;

/**
 * Receives the message when UpdateTagTask refuses the name it was given.
 */
public interface TagUpdateListener {

    void onFailure(String message);
}
