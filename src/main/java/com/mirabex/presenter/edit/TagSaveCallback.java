/*
 * Turns a failed tag creation into a toast on the presenter's view, which must not be null yet.
 */
package com.mirabex.presenter.edit;

import com.mirabex.domain.task.TagSaveListener;

final class TagSaveCallback implements TagSaveListener {

    final TagEditPresenter presenter;

    TagSaveCallback(TagEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(String tagName) {
        presenter.view.showToastText(tagName);
    }
}
