package com.mirabex.data.event.message;

import com.mirabex.data.event.TopicEntityEvent;
import com.mirabex.data.notes.Topic;

public final class ProfileMessage extends TopicEntityEvent {

    /**
     * Stores the given Topic as topic, and null is accepted too.
     */
    public ProfileMessage(Topic topic) { this.topic = topic; }
}
