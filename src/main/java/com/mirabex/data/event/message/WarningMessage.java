package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class WarningMessage extends BaseEvent {

    /**
     * The no-arg form marks the event empty; the message form clears empty.
     */
    public WarningMessage() { empty = true; }
    public WarningMessage(String message) { empty = false; this.message = message; }

}
