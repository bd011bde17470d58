package com.mirabex.data.event.delete;

import com.mirabex.data.notes.Topic3;

/**
 * A topic was deleted; topicId holds the deleted topic itself.
 */
public final class TopicDeletedEvent {

    public Topic3 topicId;

    public TopicDeletedEvent(Topic3 topicId) { this.topicId = topicId; }
}
