package com.mirabex.ui.presenter.choice;

import com.mirabex.data.event.TagSelectEvent;
import com.mirabex.data.notes.Topic2;
import com.mirabex.ui.dialog2.MessageView;
import com.mirabex.ui.view.choice.SearchTagForNoteView;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Topic search where several topics can be marked at once. selectedIds decides which ones show as
 * marked.
 */
public final class ItemSelectPresenter implements MessageView {
    private SearchTagForNoteView view;
    private List<String> selectedIds;

    public ItemSelectPresenter(SearchTagForNoteView paramSearchTagForNoteView, List<String> paramList) {
        this.view = paramSearchTagForNoteView;
        // The list is kept by reference, so later changes made to it elsewhere affect later marks.
        this.selectedIds = paramList;
    }

    @Override
    public final void showMessage(Object paramObject) {
        Topic2 topic2 = (Topic2) paramObject;
        TagSelectEvent tagSelectEvent = new TagSelectEvent(topic2.uniqueId);
        EventBus.getDefault().post(tagSelectEvent);
        topic2.synced = this.selectedIds.contains(topic2.uniqueId);
        this.view.updateItem(topic2);
    }

    @Override
    public final void showText(String paramString) {
        this.view.clearItems();
        if (!paramString.trim().isEmpty()) {
            List<Topic2> list = Topic2.searchByName(paramString.trim());
            for (Topic2 topic2 : list)
                topic2.synced = this.selectedIds.contains(topic2.uniqueId);
            this.view.addItems(list);
        }
    }

    @Override
    public final void onError() {
        this.view = null;
        this.selectedIds = null;
    }
}
