package com.mirabex.ui.dialog2;

import com.mirabex.ui.BaseView;

/**
 * The search presenter as the search dialogs' presenters implement it: the search, the pick, and
 * destroy.
 */
public interface MessageView extends BaseView, com.mirabex.mvp.presenter.base.SearchPresenter {

    void search(String text);

    void selectItem(Object item);
}
