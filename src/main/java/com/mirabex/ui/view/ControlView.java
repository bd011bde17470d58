package com.mirabex.ui.view;

/**
 * Content view that adds only show and hide callbacks.
 */
public interface ControlView extends ContentView {

    void onShow();

    void onHide();

    /**
     * The screen's name for onError.
     */
    default void destroy() {
        onError();
    }

    /**
     * The screen's name for onStop.
     */
    default void pause() {
        onStop();
    }

    /**
     * The screen's name for onStart.
     */
    default void resume() {
        onStart();
    }
}
