/*
 * The password is passed on unchecked; any checking is up to the implementation.
 */
package com.mirabex.mvp.presenter.base;

/**
 * The unlock presenter as UnlockingDialog calls it: the password entered, and the dialog's end.
 */
public interface UnlockingPresenter {

    void checkPassword(String password);

    void destroy();
}
