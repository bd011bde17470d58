package com.mirabex.data.event.wrapper;

import com.mirabex.data.event.TopicEntityEvent;
import com.mirabex.data.notes.Topic;

public final class ProfileWrapper extends TopicEntityEvent {

    /**
     * Stores the given Topic as topic, and null is accepted too.
     */
    public ProfileWrapper(Topic topic) { this.topic = topic; }
}
