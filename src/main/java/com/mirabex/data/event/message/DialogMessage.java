package com.mirabex.data.event.message;

public final class DialogMessage {

    /**
     * The constructor does nothing, and the class holds no state.
     */
    public DialogMessage() {

    }
}
