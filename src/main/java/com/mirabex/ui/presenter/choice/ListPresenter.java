/*
 * Topic search for picking one topic. Each search clears the list and fills it with topics
 * matching the trimmed text, and selectItem closes the view before opening the chosen Topic.
 */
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

    public ListPresenter(SearchTopicView view) {
        this.view = view;
    }

    @Override
    public final void selectItem(Object item) {
        this.view.close();
        this.view.openTopic((Topic) item);
    }

    @Override
    public final void search(String text) {
        this.view.clearItems();
        // Blank or whitespace-only text leaves the list empty and searches nothing.
        if (!text.trim().isEmpty()) {
            // The matches are copied one by one into a fresh ArrayList, and that copy is what the
            // view receives.
            ArrayList<Topic> matches = new ArrayList<Topic>();
            for (Topic topic : Topic.searchByContent(text.trim()))
                matches.add(topic);
            this.view.addItems(matches);
        }
    }

    @Override
    public final void destroy() {
        this.view = null;
    }
}
