package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class LoginMessage extends BaseEvent {
    /**
     * The caller sets empty directly, so it can disagree with whether message is set.
     */
    public LoginMessage(boolean empty, String message) {
        this.empty = empty; this.message = message;
    }
}
