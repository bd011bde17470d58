package com.mirabex.ui.page;

import com.mirabex.data.notes.ReviewTopic;
import com.mirabex.ui.BaseView;

/**
 * A ReviewTopic is shown, edited, deleted or submitted here, without start or stop callbacks.
 */
public interface ReviewView extends BaseView {

    void onShow();

    void showReviewTitle(String reviewTitle);

    void showReview(ReviewTopic review);

    void onHide();

    void editReview(ReviewTopic review);

    void deleteReview(ReviewTopic review);

    void submitReview(ReviewTopic review);
}
