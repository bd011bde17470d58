package com.mirabex.mvp.view.callback;

import com.mirabex.data.notes.Topic3;

import java.util.List;

/**
 * The topics tab as TopicEditPresenter drives it: the list, the inline form, the delete confirmation
 * and the search.
 */
public interface TopicEditCallback {

    void clearItems();

    void addItems(List<Topic3> items);

    void insertItem(Topic3 item);

    void updateItem(Topic3 item);

    void removeItem(Topic3 item);

    void scrollToItem(Topic3 item);

    boolean containsItem(Topic3 item);

    void dismissDialog();

    void showSearch();

    void showToastText(String message);

    void showCopied();

    void showDeleteConfirm(String title);

    void clearForm();

    void hideForm();

    void showForm(int hintRes, int buttonRes, String text);

    void openTopic(String id);
}
