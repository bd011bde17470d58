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

    /**
     * The presenter's name for dismissDialog.
     */
    default void showDeleting() {
        dismissDialog();
    }

    /**
     * The presenter's name for openTopic.
     */
    default void removeTopic(String id) {
        openTopic(id);
    }

    /**
     * The presenter's name for showDeleteConfirm.
     */
    default void showTopicTitle(String title) {
        showDeleteConfirm(title);
    }

    /**
     * The presenter's name for showCopied.
     */
    default void finishSave() {
        showCopied();
    }

    /**
     * The presenter's name for removeItem.
     */
    default void showTopicDeleted(Topic3 item) {
        removeItem(item);
    }

    /**
     * The presenter's name for clearItems.
     */
    default void refreshTopics() {
        clearItems();
    }

    /**
     * The presenter's name for containsItem.
     */
    default boolean isExcluded(Topic3 item) {
        return containsItem(item);
    }

    /**
     * The presenter's name for addItems.
     */
    default void showTopics(List<Topic3> items) {
        addItems(items);
    }

    /**
     * The presenter's name for showSearch.
     */
    default void onRefreshed() {
        showSearch();
    }

    /**
     * The save callbacks' name for showToastText.
     */
    default void showSaveError(String message) {
        showToastText(message);
    }
}
