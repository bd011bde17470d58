/*
 * A BaseEvent result whose two constructors fix success, so a failure always comes with the
 * message passed in.
 */
package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class EmailChangeEvent extends BaseEvent {

    /**
     * The no-arg form marks a success; the message form a failure.
     */
    public EmailChangeEvent() { success = true; }
    public EmailChangeEvent(String message) { success = false; this.message = message; }

}
