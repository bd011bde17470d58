/*
 * Generic in the item type, so the tags and topics tabs share one set of list, form and dialog
 * calls. containsItem is the only query; every other method is a command to the view.
 */
package com.mirabex.mvp.view.callback;

import java.util.List;

/**
 * A tab of named items (tags or topics) as its edit presenter drives it: the list, the inline
 * form, the delete confirmation and the search.
 */
public interface ListFormCallback<T> {

    void clearItems();

    void addItems(List<T> items);

    void insertItem(T item);

    void updateItem(T item);

    void removeItem(T item);

    void scrollToItem(T item);

    boolean containsItem(T item);

    void dismissDialog();

    void showSearch();

    void showToastText(String message);

    void showCopied();

    void showDeleteConfirm(String title);

    void clearForm();

    void hideForm();

    void showForm(int hintRes, int buttonRes, String text);
}
