package com.mirabex.mvp.view.callback;

import com.mirabex.data.notes.Tag;

import java.util.List;

/**
 * The tags tab as TagEditPresenter drives it, with the presenter's tag names as defaults.
 */
public interface TagEditCallback extends ListFormCallback<Tag> {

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
    default void showTagDeleted(Tag item) {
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
    default void showTags(List<Tag> items) {
        addItems(items);
    }

    /**
     * The presenter's name for insertItem.
     */
    default void showTag(Tag item) {
        insertItem(item);
    }

    /**
     * The presenter's name for scrollToItem.
     */
    default void showEditTag(Tag item) {
        scrollToItem(item);
    }
}
