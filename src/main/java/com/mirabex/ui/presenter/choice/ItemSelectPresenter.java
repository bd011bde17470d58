/*
 * Tag search for a note, where results show as marked when their uniqueId is in selectedIds.
 * selectItem posts the chosen tag's id on the EventBus and then redraws that tag. The presenter
 * itself never adds to or removes from selectedIds, so every mark follows the list's current
 * contents.
 */
package com.mirabex.ui.presenter.choice;

import com.mirabex.data.event.SearchSelectEvent;
import com.mirabex.data.notes.Tag;
import com.mirabex.ui.dialog2.MessageView;
import com.mirabex.ui.view.choice.SearchTagForNoteView;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Tag search where several tags can be marked at once. selectedIds decides which ones show as
 * marked.
 */
public final class ItemSelectPresenter implements MessageView {
    private SearchTagForNoteView view;
    private List<String> selectedIds;

    public ItemSelectPresenter(SearchTagForNoteView view, List<String> selectedIds) {
        this.view = view;
        this.selectedIds = selectedIds;
    }

    @Override
    public final void selectItem(Object item) {
        Tag tag = (Tag) item;
        SearchSelectEvent tagSelectEvent = new SearchSelectEvent(tag.uniqueId);
        EventBus.getDefault().post(tagSelectEvent);
        // checked is computed again from selectedIds after posting, not toggled. A tag stays
        // marked only if its id is in the list at that point.
        tag.checked = this.selectedIds.contains(tag.uniqueId);
        this.view.updateItem(tag);
    }

    @Override
    public final void search(String text) {
        this.view.clearItems();
        if (!text.trim().isEmpty()) {
            List<Tag> list = Tag.searchByName(text.trim());
            // Each result is marked before the list reaches the view. Tags whose ids are absent
            // show unmarked.
            for (Tag tag : list)
                tag.checked = this.selectedIds.contains(tag.uniqueId);
            this.view.addItems(list);
        }
    }

    @Override
    public final void destroy() {
        this.view = null;
        // Both references are dropped, so no search or selection may follow destroy.
        this.selectedIds = null;
    }
}
