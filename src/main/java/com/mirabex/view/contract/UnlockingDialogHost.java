/*
 * SettingView does not extend it but declares the same method itself.
 */
package com.mirabex.view.contract;

/**
 * Common parent of the view contracts. Every one of them can be told to show the unlock dialog.
 */
public interface UnlockingDialogHost {

    void showUnlockingDialog();
}
