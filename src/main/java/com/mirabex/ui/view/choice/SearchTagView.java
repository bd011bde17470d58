package com.mirabex.ui.view.choice;

import com.mirabex.data.notes.Topic2;

import java.util.List;

/**
 * The tag search: its results, and the tag picked to open.
 */
public interface SearchTagView {

    void dismissSearch();

    void openTag(Topic2 tag);

    void onTagsLoaded(List<Topic2> tags);

    void onTagsCleared();
}
