package com.mirabex.view.contract;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * Search result screen. showResultRange takes the total result count and the current page.
 */
public interface SearchResultView extends ListView {

    void clearResults();

    void showResultRange(int totalResults, int page);

    void showResults(List<NoteBlock> eventList);

    void showResultQuery(String values);

    void showResultHint(String values);

    void showResultsLoading();

    void hideResults();
}
