/*
 * The result that ChangeOldPasswordTask posts: success with no message after a 2xx response, and
 * otherwise failure with the chosen error text.
 */
package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class PasswordChangeEvent extends BaseEvent {

    /**
     * The no-arg form leaves message unset and marks a success.
     */
    public PasswordChangeEvent() { success = true; }
    public PasswordChangeEvent(String message) { success = false; this.message = message; }
}
