package com.mirabex.mvp.view.contract;

import com.mirabex.mvp.view.callback.TagEditCallback;

/**
 * The tags tab as TagListFragment implements TagEditCallback: the fragment's own names for its
 * inline form, and the presenter's names for them as defaults.
 */
public interface TagListView extends TagEditCallback {

    void showList();

    void clearNote();

    void postUpdate(int position, int count, String title);

    /**
     * The presenter's name for showList.
     */
    default void clearForm() {
        showList();
    }

    /**
     * The presenter's name for clearNote.
     */
    default void hideForm() {
        clearNote();
    }

    /**
     * The presenter's name for postUpdate.
     */
    default void showForm(int hintRes, int buttonRes, String text) {
        postUpdate(hintRes, buttonRes, text);
    }
}
