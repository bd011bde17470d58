package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class ErrorMessage extends BaseEvent {

    /**
     * The no-arg form leaves message unset and marks a success.
     */
    public ErrorMessage() { success = true; }
    public ErrorMessage(String message) { success = false; this.message = message; }
}
