package com.mirabex.data.event.delete;

import com.mirabex.data.notes.Topic;

/**
 * A topic was deleted; topicId holds the deleted topic itself.
 */
public final class TopicDeletedEvent {

    public Topic topicId;

    public TopicDeletedEvent(Topic topicId) { this.topicId = topicId; }
}
