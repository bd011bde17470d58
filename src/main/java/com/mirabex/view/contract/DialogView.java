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
}
