/*
 * A BaseEvent result whose two constructors fix success, so a failure always carries the message
 * passed in.
 */
package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class PasswordResetEvent extends BaseEvent {

    /**
     * The no-arg form marks a success; the message form a failure.
     */
    public PasswordResetEvent() { success = true; }
    public PasswordResetEvent(String message) { success = false; this.message = message; }

}
