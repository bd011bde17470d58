/*
 * Base of the single-topic events; topic stays null until a subclass sets it.
 */
package com.mirabex.data.event;

import com.mirabex.data.notes.Topic;

/**
 * A topic (notebook) that was created, renamed or synced.
 */
public class TopicEvent {
    public Topic topic;
}
