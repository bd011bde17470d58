package com.mirabex.mvp.view.callback;

import com.mirabex.data.notes.Topic2;

import java.util.List;

/**
 * The tags tab as TagEditPresenter drives it, with the presenter's tag names as defaults.
 */
public interface TagEditCallback extends ListFormCallback<Topic2> {

    void openTag(String id);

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
}
