/*
 * One method, called with the text of the refusal message.
 */
package com.mirabex.domain.task;

/**
 * Receives the message when UpdateTopicTask refuses the name it was given.
 */
public interface TopicUpdateListener {

    void onFailure(String message);
}
