package com.mirabex.ui.page;

import com.mirabex.data.notes.Topic2;
import com.mirabex.ui.BaseView;

/**
 * A ReviewTopic is shown, edited, deleted or submitted here, without start or stop callbacks.
 */
public interface ReviewView extends BaseView {

    void onShow();

    void showReviewTitle(String reviewTitle);

    void showReview(Topic2 review);

    void onHide();

    void editReview(Topic2 review);

    void deleteReview(Topic2 review);

    void submitReview(Topic2 review);
}
