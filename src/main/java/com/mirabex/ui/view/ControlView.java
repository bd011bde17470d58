package com.mirabex.ui.view;

/**
 * Content view that adds only show and hide callbacks.
 */
public interface ControlView extends ContentView {

    void onShow();

    void onHide();
}
