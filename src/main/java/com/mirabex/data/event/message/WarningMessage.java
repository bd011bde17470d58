package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class WarningMessage extends BaseEvent {

    /**
     * The no-arg form marks a success; the message form a failure.
     */
    public WarningMessage() { success = true; }
    public WarningMessage(String message) { success = false; this.message = message; }

}
