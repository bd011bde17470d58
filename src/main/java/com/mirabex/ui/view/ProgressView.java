package com.mirabex.ui.view;

/**
 * Content view adding show, hide and done callbacks plus an int progress value.
 */
public interface ProgressView extends ContentView {

    void onShow();

    void onHide();
    void onDone();

    void setProgress(int progress);
}
