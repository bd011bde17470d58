package com.mirabex.mvp.view.dialog;

import com.mirabex.data.notes.Tag;

import java.util.List;

/**
 * The tag search as SearchTagDialog implements it: the dialog's own names, with the presenter's
 * names (com.mirabex.ui.view.choice.SearchTagView) as defaults.
 */
public interface SearchTagView extends com.mirabex.ui.view.choice.SearchTagView {

    void dismissSearch();

    void openTag(Tag tag);

    void onTagsLoaded(List<Tag> tags);

    void onTagsCleared();

    /**
     * The presenter's name for dismissSearch.
     */
    default void close() {
        dismissSearch();
    }

    /**
     * The presenter's name for onTagsCleared.
     */
    default void clearItems() {
        onTagsCleared();
    }

    /**
     * The presenter's name for onTagsLoaded.
     */
    default void addItems(List<Tag> tags) {
        onTagsLoaded(tags);
    }
}
