package com.mirabex.data.event.error;

import com.mirabex.data.notes.Topic;

/**
 * The server does not know a topic (422 id blank), so it was deleted locally; topicId holds it.
 */
public final class TopicBlankErrorEvent {

    public Topic topicId;

    public TopicBlankErrorEvent(Topic topicId) { this.topicId = topicId; }
}
