/*
 * One method, called with the text of the refusal message.
 */
package com.mirabex.domain.task;

/**
 * Receives the message when CreateTopicTask refuses the name it was given.
 */
public interface TopicSaveListener {

    void onFailure(String message);
}
