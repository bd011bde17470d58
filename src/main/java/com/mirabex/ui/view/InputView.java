package com.mirabex.ui.view;

/**
 * Shows a single key and value pair between show and hide.
 */
public interface InputView extends ContentView {

    void onShow();

    void showPair(String key, String value);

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
