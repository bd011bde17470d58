package com.mirabex.ui.dialog;

import butterknife.a.a_2;

/**
 * Sends btn_submit clicks to onSubmit of the dialog given at construction.
 */
final class UnlockingDialogSubmitListener extends a_2 {
    final UnlockingDialog_ViewBinding outer;
    final UnlockingDialog dialog;

    UnlockingDialogSubmitListener(UnlockingDialog_ViewBinding outer, UnlockingDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        this.dialog.onSubmit();
    }
}
