package com.mirabex.view.contract;

/**
 * The forgotten-password screen as PasswordResetPresenter drives it: its pages, the loading
 * dialog, toasts and closing.
 */
public interface SelectView extends UnlockingDialogHost {

    void dismissLoadingDialog();

    void showMessage(String message);

    void showLoadingDialog(int messageRes);

    void showPage(int index);

    void close();

    void showMessage(int messageRes);
}
