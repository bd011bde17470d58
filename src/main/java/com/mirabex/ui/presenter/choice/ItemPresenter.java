package com.mirabex.ui.presenter.choice;

import com.mirabex.data.notes.Tag;
import com.mirabex.ui.dialog2.MessageView;
import com.mirabex.ui.view.choice.SearchTagView;

/**
 * Single topic pick. Choosing a result closes the view and hands the topic back.
 */
public final class ItemPresenter implements MessageView {
    private SearchTagView view;

    public ItemPresenter(SearchTagView paramSearchTagView) {
        this.view = paramSearchTagView;
    }

    @Override
    public final void showMessage(Object paramObject) {
        this.view.close();
        this.view.openTag((Tag) paramObject);
    }

    @Override
    public final void showText(String paramString) {
        this.view.clearItems();
        if (!paramString.trim().isEmpty())
            this.view.addItems(Tag.searchByName(paramString.trim()));
    }

    @Override
    public final void onError() {
        this.view = null;
    }
}
