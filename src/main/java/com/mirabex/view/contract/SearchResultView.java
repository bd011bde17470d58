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

    /**
     * The presenter's name for showResultHint.
     */
    default void showFormattedTitle(String values) {
        showResultHint(values);
    }

    /**
     * The presenter's name for showResultQuery.
     */
    default void showTitle(String values) {
        showResultQuery(values);
    }

    /**
     * The presenter's name for showResults.
     */
    default void showItems(List<NoteBlock> eventList) {
        showResults(eventList);
    }

    /**
     * The presenter's name for clearResults.
     */
    default void showProgress() {
        clearResults();
    }

    /**
     * The presenter's name for showResultRange.
     */
    default void updateCounts(int totalResults, int page) {
        showResultRange(totalResults, page);
    }

    /**
     * The presenter's name for hideResults.
     */
    default void hideSaveButton() {
        hideResults();
    }

    /**
     * The presenter's name for showResultsLoading.
     */
    default void showSaveButton() {
        showResultsLoading();
    }
}
