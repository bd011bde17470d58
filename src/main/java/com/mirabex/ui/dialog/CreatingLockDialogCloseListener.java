/*
 * Click handler that forwards a click on the lock-creation dialog's close button to the dialog's
 * onCloseClick.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CreatingLockDialogCloseListener extends DebouncingOnClickListener {
    final CreatingLockDialog_ViewBinding outer;
    final CreatingLockDialog dialog;

    CreatingLockDialogCloseListener(CreatingLockDialog_ViewBinding outer, CreatingLockDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    /**
     * Called by the debouncing base class after it filters out rapid repeat clicks.
     */
    @Override
    public final void doClick(View view) {
        this.dialog.onCloseClick();
    }
}
