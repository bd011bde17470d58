package com.mirabex.data.event.message;

public final class HintMessage {

    /**
     * The constructor does nothing, and the class holds no state.
     */
    public HintMessage() {

    }
}
