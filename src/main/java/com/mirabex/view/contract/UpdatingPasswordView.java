/*
 * showProgress and hideProgress come as a pair, and showMessage takes either ready text or an int
 * id.
 */
package com.mirabex.view.contract;

/**
 * The password change screen as PasswordPresenter drives it: the progress dialog, toasts and
 * closing.
 */
public interface UpdatingPasswordView extends UnlockingDialogHost {

    void showProgress();

    void showMessage(String message);

    void showMessage(int messageRes);

    void hideProgress();

    void close();
}
