/*
 * An immutable carrier: position is final and is fixed when the event is built.
 */
package com.mirabex.data.event;

/**
 * The main screen's tab changed; the lists reset their forms.
 */
public final class TabChangedEvent {

    public final int position;

    public TabChangedEvent(int position) { this.position = position; }
}
