package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class ErrorMessage extends BaseEvent {

    /**
     * The no-arg form leaves message unset and marks the event empty.
     */
    public ErrorMessage() { empty = true; }
    public ErrorMessage(String message) { empty = false; this.message = message; }
}
