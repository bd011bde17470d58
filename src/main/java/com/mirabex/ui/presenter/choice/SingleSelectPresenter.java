/*
 * Topic search for a note, where at most one topic is marked, tracked by selectedId. selectItem
 * posts the topic id on the EventBus, then either clears the selection when the same topic is
 * chosen again or moves it to the new one. search marks the result whose topicId equals
 * selectedId.
 */
package com.mirabex.ui.presenter.choice;

import com.mirabex.data.event.SearchSelectEvent;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.dialog2.MessageView;
import com.mirabex.ui.view.choice.SearchTopicForNoteView;

import de.greenrobot.event.EventBus;

import java.util.List;

public final class SingleSelectPresenter implements MessageView {
    /**
     * Null means that no topic is selected. It starts as the value given to the constructor.
     */
    private String selectedId;
    private SearchTopicForNoteView view;

    public SingleSelectPresenter(SearchTopicForNoteView view, String selectedId) {
        this.view = view;
        this.selectedId = selectedId;
    }

    @Override
    public final void selectItem(Object item) {
        Topic topic = (Topic) item;
        SearchSelectEvent tagSelectEvent = new SearchSelectEvent(topic.topicId);
        EventBus.getDefault().post(tagSelectEvent);
        // Trace with selectedId "a": choosing "a" sets it to null and unmarks it. Choosing "b"
        // refreshes topic "a", then makes "b" selected and marked.
        if (topic.topicId.equals(this.selectedId)) {
            this.selectedId = null;
            topic.checked = false;
        } else {
            // only one topic can be selected, so the previous one is refreshed as unselected
            if (this.selectedId != null)
                this.view.updateItem(Topic.findById(this.selectedId));
            this.selectedId = topic.topicId;
            topic.checked = true;
        }
        this.view.updateItem(topic);
    }

    @Override
    public final void search(String text) {
        this.view.clearItems();
        if (!text.trim().isEmpty()) {
            List<Topic> list = Topic.searchByContent(text.trim());
            for (Topic topic : list)
                topic.checked = topic.topicId.equals(this.selectedId);
            this.view.addItems(list);
        }
    }

    @Override
    public final void destroy() {
        // Only the view is dropped. selectedId keeps its last value.
        this.view = null;
    }
}
