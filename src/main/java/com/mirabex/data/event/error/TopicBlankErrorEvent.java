/*
 * A one-field carrier built from the given Topic; the field stays public and can be reassigned.
 */
package com.mirabex.data.event.error;

import com.mirabex.data.notes.Topic;

/**
 * The server does not know a topic (422 id blank), so it was deleted locally; topic holds it.
 */
public final class TopicBlankErrorEvent {

    public Topic topic;

    public TopicBlankErrorEvent(Topic topic) { this.topic = topic; }
}
