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

    /**
     * The presenter's name for dismissDialog.
     */
    default void showDeleting() {
        dismissDialog();
    }

    /**
     * The presenter's name for openTag.
     */
    default void selectTag(String id) {
        openTag(id);
    }

    /**
     * The presenter's name for showDeleteConfirm.
     */
    default void showTagTitle(String title) {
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
    default void showTagDeleted(Topic2 item) {
        removeItem(item);
    }

    /**
     * The presenter's name for clearItems.
     */
    default void refreshTags() {
        clearItems();
    }

    /**
     * The presenter's name for containsItem.
     */
    default boolean isExcluded(Topic2 item) {
        return containsItem(item);
    }

    /**
     * The presenter's name for addItems.
     */
    default void showTags(List<Topic2> items) {
        addItems(items);
    }

    /**
     * The presenter's name for insertItem.
     */
    default void showTag(Topic2 item) {
        insertItem(item);
    }

    /**
     * The presenter's name for scrollToItem.
     */
    default void showEditTag(Topic2 item) {
        scrollToItem(item);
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
