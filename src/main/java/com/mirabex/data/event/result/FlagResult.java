package com.mirabex.data.event.result;

import com.mirabex.data.event.BaseEvent;

public final class FlagResult extends BaseEvent {

    /**
     * The no-arg form marks the event empty; the message form clears empty.
     */
    public FlagResult() { empty = true; }
    public FlagResult(String message) { empty = false; this.message = message; }

}
