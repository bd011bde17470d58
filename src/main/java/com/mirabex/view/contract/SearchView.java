package com.mirabex.view.contract;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * Search screen. showSearchRange takes the total result count and the current page.
 */
public interface SearchView extends ListView {

    void clearSearch();

    void showSearchResults(List<NoteBlock> list);

    void showSearchQuery(String values);

    void showSearchRange(int totalResults, int page);

    void showSearching();

    void hideSearching();

    /**
     * The presenter's name for showSearchQuery.
     */
    default void showTitle(String values) {
        showSearchQuery(values);
    }

    /**
     * The presenter's name for clearSearch.
     */
    default void showProgress() {
        clearSearch();
    }

    /**
     * The presenter's name for showSearchRange.
     */
    default void updateCounts(int totalResults, int page) {
        showSearchRange(totalResults, page);
    }

    /**
     * The presenter's name for hideSearching.
     */
    default void hideSaveButton() {
        hideSearching();
    }

    /**
     * The presenter's name for showSearching.
     */
    default void showSaveButton() {
        showSearching();
    }
}
