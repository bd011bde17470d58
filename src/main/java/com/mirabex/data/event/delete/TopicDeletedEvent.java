/*
 * A one-field carrier; the constructor stores the topic reference as given, without checking it.
 */
package com.mirabex.data.event.delete;

import com.mirabex.data.notes.Topic;

/**
 * A topic was deleted; topic holds the deleted topic itself.
 */
public final class TopicDeletedEvent {

    public Topic topic;

    public TopicDeletedEvent(Topic topic) { this.topic = topic; }
}
