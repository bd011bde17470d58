package com.mirabex.ui.view;

import com.mirabex.data.notes.Tag;

/**
 * Content view that shows a ReviewTopic and reports refresh, done or empty.
 */
public interface ItemView extends ContentView {

    void onShow();

    void showReview(Tag reviewTopic);

    void onHide();

    void onRefresh();

    void onDone();

    void onEmpty();
}
