/*
 * A type-only signal: receivers tell it apart by its class alone.
 */
package com.mirabex.data.event.message;

public final class PasswordResetStartedEvent {

    /**
     * The constructor does nothing, and the class holds no state.
     */
    public PasswordResetStartedEvent() {

    }
}
