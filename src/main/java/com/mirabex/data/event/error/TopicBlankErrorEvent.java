package com.mirabex.data.event.error;

import com.mirabex.data.notes.Topic3;

/**
 * The server does not know a topic (422 id blank), so it was deleted locally; topicId holds it.
 */
public final class TopicBlankErrorEvent {

    public Topic3 topicId;

    public TopicBlankErrorEvent(Topic3 topicId) { this.topicId = topicId; }
}
