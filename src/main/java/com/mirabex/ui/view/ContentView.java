package com.mirabex.ui.view;

import com.mirabex.ui.BaseView;

/**
 * Adds start and stop callbacks on top of the error callback.
 */
public interface ContentView extends BaseView {

    void onStart();

    void onStop();
}
