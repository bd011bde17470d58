/*
 * A BaseEvent result whose two constructors fix success, so a failure always comes with the
 * message passed in.
 */
package com.mirabex.data.event.result;

import com.mirabex.data.event.BaseEvent;

public final class VersionCheckEvent extends BaseEvent {

    /**
     * The no-arg form marks a success; the message form a failure.
     */
    public VersionCheckEvent() { success = true; }
    public VersionCheckEvent(String message) { success = false; this.message = message; }

}
