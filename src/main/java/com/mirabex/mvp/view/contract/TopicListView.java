package com.mirabex.mvp.view.contract;

import com.mirabex.mvp.view.callback.TopicEditCallback;

/**
 * The topics tab as TopicListFragment implements TopicEditCallback: the fragment's own names for its
 * inline form, and the presenter's names for them as defaults.
 */
public interface TopicListView extends TopicEditCallback {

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
