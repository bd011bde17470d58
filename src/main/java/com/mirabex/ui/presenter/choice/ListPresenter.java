package com.mirabex.ui.presenter.choice;

import com.mirabex.data.notes.Topic;
import com.mirabex.ui.dialog2.MessageView;
import com.mirabex.ui.view.choice.SearchTopicView;

import java.util.ArrayList;

/**
 * Single Topic pick. Choosing a result closes the view and hands the topic back.
 */
public final class ListPresenter implements MessageView {
    private SearchTopicView view;

    public ListPresenter(SearchTopicView paramSearchTopicView) {
        this.view = paramSearchTopicView;
    }

    @Override
    public final void showMessage(Object paramObject) {
        this.view.close();
        this.view.openTopic((Topic) paramObject);
    }

    @Override
    public final void showText(String paramString) {
        this.view.clearItems();
        if (!paramString.trim().isEmpty()) {
            ArrayList<Topic> localArrayList = new ArrayList<Topic>();
            for (Topic topic : Topic.searchByContent(paramString.trim()))
                localArrayList.add(topic);
            this.view.addItems(localArrayList);
        }
    }

    @Override
    public final void onError() {
        this.view = null;
    }
}
