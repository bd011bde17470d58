package com.mirabex.ui.page;

import com.mirabex.data.notes.Tag;
import com.mirabex.ui.BaseView;

/**
 * A ReviewTopic is shown, edited, deleted or submitted here, without start or stop callbacks.
 */
public interface ReviewView extends BaseView {

    void onShow();

    void showReviewTitle(String reviewTitle);

    void showReview(Tag review);

    void onHide();

    void editReview(Tag review);

    void deleteReview(Tag review);

    void submitReview(Tag review);
}
