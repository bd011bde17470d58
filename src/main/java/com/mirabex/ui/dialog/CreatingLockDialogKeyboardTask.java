/*
 * Runnable that, when run, asks KeyboardUtil to show the keyboard for the lock-creation dialog's
 * password field.
 */
package com.mirabex.ui.dialog;

import com.mirabex.ui.util.KeyboardUtil;

final class CreatingLockDialogKeyboardTask implements Runnable {
    final CreatingLockDialog dialog;

    CreatingLockDialogKeyboardTask(CreatingLockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Reads mEtPassword at run time, not at construction.
        KeyboardUtil.showKeyboard(this.dialog.mEtPassword);
    }
}
