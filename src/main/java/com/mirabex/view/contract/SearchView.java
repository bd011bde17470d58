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
}
