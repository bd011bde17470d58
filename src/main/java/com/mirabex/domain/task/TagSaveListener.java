/*
 * One method, called with the text of the refusal message.
 */
package com.mirabex.domain.task;

/**
 * Receives the message when CreateTagTask refuses the name it was given.
 */
public interface TagSaveListener {

    void onFailure(String message);
}
