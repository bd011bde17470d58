/*
 * A BaseEvent result with an extra public code field, which the sender assigns separately after
 * picking a constructor.
 */
package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class ResetCodeCheckEvent extends BaseEvent {

    public String code;

    /**
     * Neither constructor sets code, so it stays null until assigned.
     */
    public ResetCodeCheckEvent() { success = true; }
    public ResetCodeCheckEvent(String message) { success = false; this.message = message; }
}
