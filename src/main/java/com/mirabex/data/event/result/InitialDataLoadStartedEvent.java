/*
 * A marker whose class is the whole message; it has only an empty constructor.
 */
package com.mirabex.data.event.result;

/**
 * Declares no fields, and the constructor does nothing.
 */
public final class InitialDataLoadStartedEvent {

    public InitialDataLoadStartedEvent() {
    }
}
