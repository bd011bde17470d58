package com.mirabex.mvp.presenter.base;

/**
 * The unlock presenter as UnlockingDialog calls it: the password entered, and the dialog's end.
 * com.mirabex.ui.dialog2.ErrorView answers these with its own names.
 */
public interface ErrorView {

    void checkPassword(String password);

    void destroy();
}
