package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class DebugMessage extends BaseEvent {

    /**
     * The no-arg form marks the event empty; the message form clears empty.
     */
    public DebugMessage() { empty = true; }
    public DebugMessage(String message) { empty = false; this.message = message; }

}
