package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class DebugMessage extends BaseEvent {

    /**
     * The no-arg form marks a success; the message form a failure.
     */
    public DebugMessage() { success = true; }
    public DebugMessage(String message) { success = false; this.message = message; }

}
