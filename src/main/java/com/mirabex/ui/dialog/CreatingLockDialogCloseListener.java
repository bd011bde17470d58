package com.mirabex.ui.dialog;

import butterknife.a.a_2;

/**
 * Sends btn_close clicks to onCloseClick of the dialog given at construction.
 */
final class CreatingLockDialogCloseListener extends a_2 {
    final CreatingLockDialog_ViewBinding outer;
    final CreatingLockDialog dialog;

    CreatingLockDialogCloseListener(CreatingLockDialog_ViewBinding outer, CreatingLockDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        this.dialog.onCloseClick();
    }
}
