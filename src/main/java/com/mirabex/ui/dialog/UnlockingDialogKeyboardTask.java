/*
 * Runnable that, when run, shows the keyboard for the unlocking dialog's password field through
 * KeyboardUtil.
 */
package com.mirabex.ui.dialog;

import com.mirabex.ui.util.KeyboardUtil;

final class UnlockingDialogKeyboardTask implements Runnable {
    final UnlockingDialog dialog;

    UnlockingDialogKeyboardTask(UnlockingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        KeyboardUtil.showKeyboard(this.dialog.mEtPassword);
    }
}
