/*
 * Tag search for picking one tag. Every search replaces the listed results, and selectItem closes
 * the view before handing it the chosen tag.
 */
package com.mirabex.ui.presenter.choice;

import com.mirabex.data.notes.Tag;
import com.mirabex.ui.dialog2.MessageView;
import com.mirabex.ui.view.choice.SearchTagView;

/**
 * Single tag pick. Choosing a result closes the view and hands the tag back.
 */
public final class ItemPresenter implements MessageView {
    private SearchTagView view;

    public ItemPresenter(SearchTagView view) {
        this.view = view;
    }

    @Override
    public final void selectItem(Object item) {
        this.view.close();
        this.view.openTag((Tag) item);
    }

    @Override
    public final void search(String text) {
        this.view.clearItems();
        // Blank or whitespace-only text leaves the list empty. Other text is searched with
        // surrounding spaces removed, so " work " searches "work".
        if (!text.trim().isEmpty())
            this.view.addItems(Tag.searchByName(text.trim()));
    }

    @Override
    public final void destroy() {
        this.view = null;
    }
}
