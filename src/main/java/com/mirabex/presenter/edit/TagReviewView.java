package com.mirabex.presenter.edit;

import com.mirabex.data.notes.Tag;
import com.mirabex.ui.page.ReviewView;

/**
 * ReviewView as TagEditPresenter implements it.
 */
public interface TagReviewView extends ReviewView {

    void deleteTag();

    void selectTag(Tag tag);

    void confirmDeleteTag(Tag tag);

    void saveTag(String title);

    void startCreatingTag();

    void editTag(Tag tag);

    void copyTag(Tag tag);
}
