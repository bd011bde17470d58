package com.mirabex.ui.view;

import com.mirabex.data.notes.Topic3;

/**
 * Content view that shows an OrderTopic and reports refresh, done or empty.
 */
public interface OrderView extends ContentView {

    void onShow();

    void showOrder(Topic3 orderTopic);

    void onHide();

    void onRefresh();

    void onDone();

    void onEmpty();
}
