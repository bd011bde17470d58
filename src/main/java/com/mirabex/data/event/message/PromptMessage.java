package com.mirabex.data.event.message;

public final class PromptMessage {

    /**
     * The constructor does nothing, and the class holds no state.
     */
    public PromptMessage() {

    }
}
