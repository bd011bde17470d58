package com.mirabex.data.event.wrapper;

import com.mirabex.data.event.TopicEvent;
import com.mirabex.data.notes.Topic2;

public final class UserWrapper extends TopicEvent {

    /**
     * Stores the given Topic2 as topic, and null is accepted too.
     */
    public UserWrapper(Topic2 topic) { this.topic = topic; }
}
