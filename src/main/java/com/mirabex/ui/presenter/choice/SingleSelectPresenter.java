package com.mirabex.ui.presenter.choice;

import com.mirabex.data.event.SearchSelectEvent;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.dialog2.MessageView;
import com.mirabex.ui.view.choice.SearchTopicForNoteView;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Topic search with at most one selection, held in selectedId. Null means nothing is selected.
 */
public final class SingleSelectPresenter implements MessageView {
    private String selectedId;
    private SearchTopicForNoteView view;

    public SingleSelectPresenter(SearchTopicForNoteView paramSearchTopicForNoteView, String paramString) {
        this.view = paramSearchTopicForNoteView;
        this.selectedId = paramString;
    }

    @Override
    public final void showMessage(Object paramObject) {
        Topic topic = (Topic) paramObject;
        SearchSelectEvent tagSelectEvent = new SearchSelectEvent(topic.topicId);
        EventBus.getDefault().post(tagSelectEvent);
        // Choosing the selected topic again clears the selection instead of keeping it.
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
    public final void showText(String paramString) {
        this.view.clearItems();
        if (!paramString.trim().isEmpty()) {
            List<Topic> list = Topic.searchByContent(paramString.trim());
            for (Topic topic : list)
                topic.checked = topic.topicId.equals(this.selectedId);
            this.view.addItems(list);
        }
    }

    @Override
    public final void onError() {
        this.view = null;
    }
}
