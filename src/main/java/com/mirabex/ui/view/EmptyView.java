package com.mirabex.ui.view;

/**
 * Content view that adds just an onShow callback.
 */
public interface EmptyView extends ContentView {

    void onShow();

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
