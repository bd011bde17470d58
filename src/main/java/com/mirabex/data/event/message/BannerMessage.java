package com.mirabex.data.event.message;

public final class BannerMessage {


    /**
     * The constructor does nothing, and the class holds no state.
     */
    public BannerMessage() {

    }
}
