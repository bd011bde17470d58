package com.mirabex.data.event;

import com.mirabex.data.notes.Topic2;

/**
 * A tag that was created, renamed or synced.
 */
public class TopicEvent {
    public Topic2 topic;
}
