package com.mirabex.mvp.view.callback;

import com.mirabex.data.notes.Topic2;

import java.util.List;

/**
 * The tags tab as TagEditPresenter drives it: the list, the inline form, the delete confirmation
 * and the search.
 */
public interface TagEditCallback {

    void clearItems();

    void addItems(List<Topic2> items);

    void insertItem(Topic2 item);

    void updateItem(Topic2 item);

    void removeItem(Topic2 item);

    void scrollToItem(Topic2 item);

    boolean containsItem(Topic2 item);

    void dismissDialog();

    void showSearch();

    void showToastText(String message);

    void showCopied();

    void showDeleteConfirm(String title);

    void clearForm();

    void hideForm();

    void showForm(int hintRes, int buttonRes, String text);

    void openTag(String id);
}
