/*
 * Turns a failed topic update into a toast on the presenter's view, which must not be null yet.
 */
package com.mirabex.presenter.edit;

import com.mirabex.domain.task.TopicUpdateListener;

final class TopicUpdateCallback implements TopicUpdateListener
{
    final TopicEditPresenter presenter;

    TopicUpdateCallback(TopicEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(String topicTitle) {
        presenter.view.showToastText(topicTitle);
    }
}
