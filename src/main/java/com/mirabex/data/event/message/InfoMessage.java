package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class InfoMessage extends BaseEvent {

    public String caption;

    /**
     * Neither constructor sets caption, so it stays null until assigned.
     */
    public InfoMessage() { success = true; }
    public InfoMessage(String message) { success = false; this.message = message; }

}
