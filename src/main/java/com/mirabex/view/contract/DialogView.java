package com.mirabex.view.contract;

/**
 * Dialog contract. The title is text, and showDialogMessage takes an int.
 */
public interface DialogView extends ListView {

    void showDialogTitle(String title);

    void showDialogMessage(int title);

    void showDialog();

    void hideDialog();

    void confirmDialog();

    void cancelDialog();

    void dismissDialog();

    /**
     * The presenter's name for dismissDialog.
     */
    default void showSwitchAccountWarning() {
        dismissDialog();
    }

    /**
     * The presenter's name for cancelDialog.
     */
    default void close() {
        cancelDialog();
    }

    /**
     * The presenter's name for showDialogMessage.
     */
    default void showToast(int title) {
        showDialogMessage(title);
    }

    /**
     * The presenter's name for showDialogTitle.
     */
    default void showError(String title) {
        showDialogTitle(title);
    }

    /**
     * The presenter's name for confirmDialog.
     */
    default void resetForm() {
        confirmDialog();
    }

    /**
     * The presenter's name for showDialog.
     */
    default void clearFields() {
        showDialog();
    }

    /**
     * The presenter's name for hideDialog.
     */
    default void requestInputFocus() {
        hideDialog();
    }
}
