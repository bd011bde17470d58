package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class TitleMessage extends BaseEvent {

    public String title;

    /**
     * Neither constructor sets title, so it stays null until assigned.
     */
    public TitleMessage() { success = true; }
    public TitleMessage(String message) { success = false; this.message = message; }
}
