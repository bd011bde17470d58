package com.mirabex.data.event.result;

import com.mirabex.data.event.BaseEvent;

public final class FlagResult extends BaseEvent {

    /**
     * The no-arg form marks a success; the message form a failure.
     */
    public FlagResult() { success = true; }
    public FlagResult(String message) { success = false; this.message = message; }

}
