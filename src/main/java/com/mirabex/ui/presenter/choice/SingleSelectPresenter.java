package com.mirabex.ui.presenter.choice;

import com.mirabex.data.event.TagSelectEvent;
import com.mirabex.data.notes.Topic3;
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
        Topic3 topic3 = (Topic3) paramObject;
        TagSelectEvent tagSelectEvent = new TagSelectEvent(topic3.topicId);
        EventBus.getDefault().post(tagSelectEvent);
        // Choosing the selected topic again clears the selection instead of keeping it.
        if (topic3.topicId.equals(this.selectedId)) {
            this.selectedId = null;
            topic3.modified = false;
        } else {
            // only one topic can be selected, so the previous one is refreshed as unselected
            if (this.selectedId != null)
                this.view.updateItem(Topic3.findById(this.selectedId));
            this.selectedId = topic3.topicId;
            topic3.modified = true;
        }
        this.view.updateItem(topic3);
    }

    @Override
    public final void showText(String paramString) {
        this.view.clearItems();
        if (!paramString.trim().isEmpty()) {
            List<Topic3> list = Topic3.searchByContent(paramString.trim());
            for (Topic3 topic3 : list)
                topic3.modified = topic3.topicId.equals(this.selectedId);
            this.view.addItems(list);
        }
    }

    @Override
    public final void onError() {
        this.view = null;
    }
}
