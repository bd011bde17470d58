package com.mirabex.ui.presenter.choice;

import com.mirabex.data.event.SearchSelectEvent;
import com.mirabex.data.notes.Tag;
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
        Tag tag = (Tag) paramObject;
        SearchSelectEvent tagSelectEvent = new SearchSelectEvent(tag.uniqueId);
        EventBus.getDefault().post(tagSelectEvent);
        tag.checked = this.selectedIds.contains(tag.uniqueId);
        this.view.updateItem(tag);
    }

    @Override
    public final void showText(String paramString) {
        this.view.clearItems();
        if (!paramString.trim().isEmpty()) {
            List<Tag> list = Tag.searchByName(paramString.trim());
            for (Tag tag : list)
                tag.checked = this.selectedIds.contains(tag.uniqueId);
            this.view.addItems(list);
        }
    }

    @Override
    public final void onError() {
        this.view = null;
        this.selectedIds = null;
    }
}
