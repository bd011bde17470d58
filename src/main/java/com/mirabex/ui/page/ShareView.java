package com.mirabex.ui.page;

import com.mirabex.data.notes.Topic;
import com.mirabex.ui.BaseView;

/**
 * An OrderTopic is shown, edited, deleted or sent here, without start or stop callbacks.
 */
public interface ShareView extends BaseView {

    void onShow();

    void showShareTitle(String orderTitle);

    void showShare(Topic order);

    void onHide();

    void editShare(Topic order);

    void deleteShare(Topic order);

    void sendShare(Topic order);
}
