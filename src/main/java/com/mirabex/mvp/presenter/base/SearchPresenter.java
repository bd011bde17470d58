/*
 * The picked item is typed as Object, so each implementation decides what a search result is.
 */
package com.mirabex.mvp.presenter.base;

/**
 * The search presenter as the search dialogs call it: a result picked, the search text changed,
 * and the dialog's end.
 */
public interface SearchPresenter {

    void selectItem(Object item);

    void search(String text);

    void destroy();
}
