package com.mirabex.ui.view;

/**
 * Content view that adds just an onShow callback.
 */
public interface EmptyView extends ContentView {

    void onShow();
}
