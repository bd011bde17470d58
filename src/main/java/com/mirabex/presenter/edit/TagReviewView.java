package com.mirabex.presenter.edit;

import com.mirabex.data.notes.Topic2;
import com.mirabex.ui.page.ReviewView;

/**
 * ReviewView as TagEditPresenter implements it: the presenter's own names, with the names the
 * tags tab (TagListFragment) calls as defaults.
 */
public interface TagReviewView extends ReviewView {

    void deleteTag();

    void selectTag(Topic2 tag);

    void confirmDeleteTag(Topic2 tag);

    void saveTag(String title);

    void startCreatingTag();

    void editTag(Topic2 tag);

    void copyTag(Topic2 tag);

    /**
     * The tab's name for deleteTag.
     */
    default void onShow() {
        deleteTag();
    }

    /**
     * The tab's name for selectTag.
     */
    default void showReview(Topic2 review) {
        selectTag(review);
    }

    /**
     * The tab's name for confirmDeleteTag.
     */
    default void editReview(Topic2 review) {
        confirmDeleteTag(review);
    }

    /**
     * The tab's name for saveTag.
     */
    default void showReviewTitle(String reviewTitle) {
        saveTag(reviewTitle);
    }

    /**
     * The tab's name for startCreatingTag.
     */
    default void onHide() {
        startCreatingTag();
    }

    /**
     * The tab's name for editTag.
     */
    default void submitReview(Topic2 review) {
        editTag(review);
    }

    /**
     * The tab's name for copyTag.
     */
    default void deleteReview(Topic2 review) {
        copyTag(review);
    }
}
