/*
 * Turns a failed tag update into a toast on the presenter's view, which must not be null yet.
 */
package com.mirabex.presenter.edit;

import com.mirabex.domain.task.TagUpdateListener;

final class TagUpdateCallback implements TagUpdateListener
{
    final TagEditPresenter presenter;

    TagUpdateCallback(TagEditPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void onFailure(String tagTitle) {
        presenter.view.showToastText(tagTitle);
    }
}
