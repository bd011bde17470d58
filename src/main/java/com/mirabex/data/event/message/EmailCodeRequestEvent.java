/*
 * A BaseEvent result with an extra public email field, which the sender fills in after
 * construction if needed.
 */
package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class EmailCodeRequestEvent extends BaseEvent {

    public String email;

    /**
     * Neither constructor sets email, so it stays null until assigned.
     */
    public EmailCodeRequestEvent() { success = true; }
    public EmailCodeRequestEvent(String message) { success = false; this.message = message; }

}
