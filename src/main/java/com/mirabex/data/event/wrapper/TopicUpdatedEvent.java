/*
 * A TopicEvent subclass that differs from its siblings only by type, so receivers choose their
 * handling by class.
 */
package com.mirabex.data.event.wrapper;

import com.mirabex.data.event.TopicEvent;
import com.mirabex.data.notes.Topic;

public final class TopicUpdatedEvent extends TopicEvent {

    /**
     * Stores the given Topic as topic, and null is accepted too.
     */
    public TopicUpdatedEvent(Topic topic) { this.topic = topic; }
}
