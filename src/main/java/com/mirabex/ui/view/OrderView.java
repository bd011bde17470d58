package com.mirabex.ui.view;

import com.mirabex.data.notes.Topic;

/**
 * Content view that shows an OrderTopic and reports refresh, done or empty.
 */
public interface OrderView extends ContentView {

    void onShow();

    void showOrder(Topic orderTopic);

    void onHide();

    void onRefresh();

    void onDone();

    void onEmpty();
}
