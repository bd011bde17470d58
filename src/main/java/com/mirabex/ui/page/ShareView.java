package com.mirabex.ui.page;

import com.mirabex.data.notes.OrderTopic;
import com.mirabex.ui.BaseView;

/**
 * An OrderTopic is shown, edited, deleted or sent here, without start or stop callbacks.
 */
public interface ShareView extends BaseView {

    void onShow();

    void showShareTitle(String orderTitle);

    void showShare(OrderTopic order);

    void onHide();

    void editShare(OrderTopic order);

    void deleteShare(OrderTopic order);

    void sendShare(OrderTopic order);
}
