package com.mirabex.data.event.message;

import com.mirabex.data.event.TopicEvent;
import com.mirabex.data.notes.Tag;

public final class UserMessage extends TopicEvent {

    /**
     * Stores the given Tag as topic, and null is accepted too.
     */
    public UserMessage(Tag topic) { this.topic = topic; }
}
