package com.mirabex.data.event.message;

import com.mirabex.data.event.TopicEvent;
import com.mirabex.data.notes.Topic2;

public final class UserMessage extends TopicEvent {

    /**
     * Stores the given Topic2 as topic, and null is accepted too.
     */
    public UserMessage(Topic2 topic) { this.topic = topic; }
}
