package com.mirabex.ui.dialog;

import butterknife.a.a_2;

/**
 * Sends btn_submit clicks to onSubmit of the dialog given at construction.
 */
final class CreatingLockDialogSubmitListener extends a_2 {
    final CreatingLockDialog_ViewBinding outer;
    final CreatingLockDialog dialog;

    CreatingLockDialogSubmitListener(CreatingLockDialog_ViewBinding outer, CreatingLockDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        this.dialog.onSubmit();
    }
}
