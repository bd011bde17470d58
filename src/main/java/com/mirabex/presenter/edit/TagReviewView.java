package com.mirabex.presenter.edit;

import com.mirabex.data.notes.Tag;
import com.mirabex.ui.page.ReviewView;

/**
 * ReviewView as TagEditPresenter implements it: the presenter's own names, with the names the
 * tags tab (TagListFragment) calls as defaults.
 */
public interface TagReviewView extends ReviewView {

    void deleteTag();

    void selectTag(Tag tag);

    void confirmDeleteTag(Tag tag);

    void saveTag(String title);

    void startCreatingTag();

    void editTag(Tag tag);

    void copyTag(Tag tag);

    /**
     * The tab's name for deleteTag.
     */
    default void onShow() {
        deleteTag();
    }

    /**
     * The tab's name for selectTag.
     */
    default void showReview(Tag review) {
        selectTag(review);
    }

    /**
     * The tab's name for confirmDeleteTag.
     */
    default void editReview(Tag review) {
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
    default void submitReview(Tag review) {
        editTag(review);
    }

    /**
     * The tab's name for copyTag.
     */
    default void deleteReview(Tag review) {
        copyTag(review);
    }
}
