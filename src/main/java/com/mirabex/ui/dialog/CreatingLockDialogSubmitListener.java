/*
 * Click handler that passes a click on the lock-creation dialog's submit button on to the dialog's
 * onSubmit.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CreatingLockDialogSubmitListener extends DebouncingOnClickListener {
    final CreatingLockDialog_ViewBinding outer;
    final CreatingLockDialog dialog;

    CreatingLockDialogSubmitListener(CreatingLockDialog_ViewBinding outer, CreatingLockDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    /**
     * The debouncing base class calls this after filtering out rapid repeat taps.
     */
    @Override
    public final void doClick(View view) {
        this.dialog.onSubmit();
    }
}
