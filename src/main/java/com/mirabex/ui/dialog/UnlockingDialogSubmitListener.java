/*
 * Click handler that forwards a tap on the unlocking dialog's submit button to the dialog's
 * onSubmit.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class UnlockingDialogSubmitListener extends DebouncingOnClickListener {
    final UnlockingDialog_ViewBinding outer;
    final UnlockingDialog dialog;

    UnlockingDialogSubmitListener(UnlockingDialog_ViewBinding outer, UnlockingDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    /**
     * Called by the debouncing base class after it drops rapid repeats.
     */
    @Override
    public final void doClick(View view) {
        this.dialog.onSubmit();
    }
}
