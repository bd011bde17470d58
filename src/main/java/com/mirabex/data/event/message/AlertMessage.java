package com.mirabex.data.event.message;

public final class AlertMessage {

    /**
     * The constructor does nothing, and the class holds no state.
     */
    public AlertMessage() {

    }
}
