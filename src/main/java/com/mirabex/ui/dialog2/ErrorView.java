package com.mirabex.ui.dialog2;

import com.mirabex.ui.BaseView;

/**
 * One call passing the error text to display, beside onError.
 */
public interface ErrorView extends BaseView, com.mirabex.mvp.presenter.base.ErrorView {

    void showError(String error);

    /**
     * The unlock dialog's name for showError.
     */
    default void checkPassword(String password) {
        showError(password);
    }

    /**
     * The unlock dialog's name for onError.
     */
    default void destroy() {
        onError();
    }
}
