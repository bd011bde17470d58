package com.mirabex.ui.view;

/**
 * Shows a single key and value pair between show and hide.
 */
public interface InputView extends ContentView {

    void onShow();

    void showPair(String key, String value);

    void onHide();
}
