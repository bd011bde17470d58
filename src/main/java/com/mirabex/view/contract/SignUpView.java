/*
 * Like SignInView plus showToast, which takes an int id where showError takes text. The warning
 * and the loading dialog each pair a show with a dismiss.
 */
package com.mirabex.view.contract;

/**
 * The sign-up screen as RegisterPresenter drives it: error and message toasts, the switch-account
 * warning, the loading dialog and closing.
 */
public interface SignUpView extends UnlockingDialogHost {

    void showError(String message);

    void showToast(int messageRes);

    void dismissSwitchAccountWarning();

    void showLoadingDialog();

    void dismissLoadingDialog();

    void close();

    void showSwitchAccountWarning();
}
