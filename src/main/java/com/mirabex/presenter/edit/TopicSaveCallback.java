/*
 * Turns a failed topic creation into a toast on the presenter's view, which must not be null yet.
 */
package com.mirabex.presenter.edit;

import com.mirabex.domain.task.TopicSaveListener;

final class TopicSaveCallback implements TopicSaveListener {

    final TopicEditPresenter presenter;

    TopicSaveCallback(TopicEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(String topicTitle) {
        presenter.view.showToastText(topicTitle);
    }
}
