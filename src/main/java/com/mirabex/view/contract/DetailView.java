package com.mirabex.view.contract;

/**
 * Detail pane with title, loading, error and close states.
 */
public interface DetailView extends ListView {

    void showDetailTitle(String title);

    void showDetail();

    void hideDetail();

    void showDetailError();

    void showDetailLoading();

    void closeDetail();

    /**
     * The presenter's name for showDetailLoading.
     */
    default void close() {
        showDetailLoading();
    }

    /**
     * The presenter's name for closeDetail.
     */
    default void showSwitchAccountWarning() {
        closeDetail();
    }

    /**
     * The presenter's name for showDetailTitle.
     */
    default void showError(String title) {
        showDetailTitle(title);
    }

    /**
     * The presenter's name for showDetailError.
     */
    default void resetForm() {
        showDetailError();
    }

    /**
     * The presenter's name for showDetail.
     */
    default void clearFields() {
        showDetail();
    }

    /**
     * The presenter's name for hideDetail.
     */
    default void requestInputFocus() {
        hideDetail();
    }
}
