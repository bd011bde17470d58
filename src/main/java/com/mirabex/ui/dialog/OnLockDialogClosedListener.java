/*
 * No argument is passed; SettingContract.onLockDialogClosed has the same shape.
 */
package com.mirabex.ui.dialog;

/**
 * Told when the lock-setting dialog has closed, whichever way it closed.
 */
public interface OnLockDialogClosedListener {
    public void onLockDialogClosed();
}
