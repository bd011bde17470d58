/*
 * A BaseEvent result with an extra public email field, which the sender assigns separately after
 * picking a constructor.
 */
package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class ResetCodeRequestEvent extends BaseEvent {

    public String email;

    /**
     * Neither constructor sets email, so it stays null until assigned.
     */
    public ResetCodeRequestEvent() { success = true; }
    public ResetCodeRequestEvent(String message) { success = false; this.message = message; }

}
