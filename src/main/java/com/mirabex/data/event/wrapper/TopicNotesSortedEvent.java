/*
 * A standalone event rather than a TopicEvent subclass, so its Topic lives in a private field of
 * its own.
 */
package com.mirabex.data.event.wrapper;

import com.mirabex.data.notes.Topic;

public final class TopicNotesSortedEvent {

    /**
     * Set only in the constructor; this class has no getter for it.
     */
    private Topic topic;

    public TopicNotesSortedEvent(Topic topic) {
        this.topic = topic;
    }
}
