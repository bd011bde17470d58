package com.mirabex.data.event.wrapper;

import com.mirabex.data.event.TopicEvent;
import com.mirabex.data.notes.Tag;

public final class UserWrapper extends TopicEvent {

    /**
     * Stores the given Tag as topic, and null is accepted too.
     */
    public UserWrapper(Tag topic) { this.topic = topic; }
}
