package com.mirabex.data.event.message;

import com.mirabex.data.event.BaseEvent;

public final class NoticeMessage extends BaseEvent {

    public String subtitle;

    /**
     * Neither constructor sets subtitle, so it stays null until assigned.
     */
    public NoticeMessage() { success = true; }
    public NoticeMessage(String message) { success = false; this.message = message; }

}
