package com.mirabex.data.event.message;

import com.mirabex.data.event.TopicEntityEvent;
import com.mirabex.data.notes.Topic3;

public final class ProfileMessage extends TopicEntityEvent {

    /**
     * Stores the given Topic3 as topic, and null is accepted too.
     */
    public ProfileMessage(Topic3 topic) { this.topic = topic; }
}
