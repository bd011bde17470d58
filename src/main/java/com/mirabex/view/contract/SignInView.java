/*
 * Errors come as text. The warning and the loading dialog each have a show and a dismiss, and only
 * showError carries data.
 */
package com.mirabex.view.contract;

/**
 * The sign-in screen as LoginPresenter drives it: error toasts, the switch-account warning, the
 * loading dialog and closing.
 */
public interface SignInView extends UnlockingDialogHost {

    void showError(String message);

    void dismissSwitchAccountWarning();

    void showLoadingDialog();

    void dismissLoadingDialog();

    void close();

    void showSwitchAccountWarning();
}
