package com.mirabex.mvp.view.dialog;

/**
 * The unlock dialog as UnlockingDialog implements it: the dialog's own names, with the presenter's
 * names (com.mirabex.ui.view.choice.UnlockingView) as defaults.
 */
public interface UnlockingView extends com.mirabex.ui.view.choice.UnlockingView {

    void dismissDialog();

    void showToast(String message);

    /**
     * The presenter's name for dismissDialog.
     */
    default void close() {
        dismissDialog();
    }

    /**
     * The presenter's name for showToast.
     */
    default void showMessage(String message) {
        showToast(message);
    }
}
