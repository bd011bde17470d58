package com.mirabex.data.event.message;

public final class TipMessage {

    /**
     * The constructor does nothing, and the class holds no state.
     */
    public TipMessage() {

    }
}
