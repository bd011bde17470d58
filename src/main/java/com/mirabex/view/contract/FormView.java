package com.mirabex.view.contract;

/**
 * The e-mail change screen as ResettingEmailPresenter drives it: the code page, the loading dialog,
 * toasts and closing.
 */
public interface FormView extends UnlockingDialogHost {

    void dismissLoadingDialog();

    void showMessage(String message);

    void showLoadingDialog(int messageRes);

    void close();

    void showCodePage();

    void showResetSuccess();
}
