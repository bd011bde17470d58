package com.mirabex.data.event;

/**
 * The main screen's tab changed; the lists reset their forms.
 */
public final class ModeChangedEvent {

    public final int position;

    public ModeChangedEvent(int position) { this.position = position; }
}
