package com.mirabex.mvp.view.dialog;

import com.mirabex.data.notes.Tag;

import java.util.List;

/**
 * The tag search of a note's tag picker as SearchTagForNoteDialog implements it: the dialog's own
 * names, with the presenter's names (com.mirabex.ui.view.choice.SearchTagForNoteView) as defaults.
 */
public interface SearchTagForNoteView extends com.mirabex.ui.view.choice.SearchTagForNoteView {

    void updateTag(Tag tag);

    void dismissSearch();

    void onTagsLoaded(List<Tag> list);

    /**
     * The presenter's name for updateTag.
     */
    default void updateItem(Tag tag) {
        updateTag(tag);
    }

    /**
     * The presenter's name for dismissSearch.
     */
    default void clearItems() {
        dismissSearch();
    }

    /**
     * The presenter's name for onTagsLoaded.
     */
    default void addItems(List<Tag> tags) {
        onTagsLoaded(tags);
    }
}
