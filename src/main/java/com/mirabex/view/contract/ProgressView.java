package com.mirabex.view.contract;

/**
 * Progress contract. setProgress takes an int value.
 */
public interface ProgressView extends ListView {

    void showProgress();

    void showProgressMessage(String values);

    void showMessage(int progress);

    void hideProgress();

    void dismissProgress();

    /**
     * The presenter's name for showProgressMessage.
     */
    default void showMessage(String values) {
        showProgressMessage(values);
    }

    /**
     * The presenter's name for dismissProgress.
     */
    default void close() {
        dismissProgress();
    }

    /**
     * The presenter's name for hideProgress.
     */
    default void resetForm() {
        hideProgress();
    }

    /**
     * The presenter's name for showProgress.
     */
    default void showDialog() {
        showProgress();
    }
}
