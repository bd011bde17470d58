package com.mirabex.data.event.wrapper;

import com.mirabex.data.event.TopicEntityEvent;
import com.mirabex.data.notes.Topic3;

public final class ProfileWrapper extends TopicEntityEvent {

    /**
     * Stores the given Topic3 as topic, and null is accepted too.
     */
    public ProfileWrapper(Topic3 topic) { this.topic = topic; }
}
