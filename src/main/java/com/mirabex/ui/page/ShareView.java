package com.mirabex.ui.page;

import com.mirabex.data.notes.Topic3;
import com.mirabex.ui.BaseView;

/**
 * An OrderTopic is shown, edited, deleted or sent here, without start or stop callbacks.
 */
public interface ShareView extends BaseView {

    void onShow();

    void showShareTitle(String orderTitle);

    void showShare(Topic3 order);

    void onHide();

    void editShare(Topic3 order);

    void deleteShare(Topic3 order);

    void sendShare(Topic3 order);
}
