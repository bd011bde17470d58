/*
 * Click handler that routes taps on the dialog's background container to the dialog's
 * onBackgroundClick.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MirabexDialogBackgroundListener extends DebouncingOnClickListener {
    final MirabexDialog_ViewBinding outer;
    final MirabexDialog dialog;

    MirabexDialogBackgroundListener(MirabexDialog_ViewBinding outer, MirabexDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    /**
     * Invoked by the debouncing base class, which filters out quick repeat taps.
     */
    @Override
    public final void doClick(View view) {
        this.dialog.onBackgroundClick();
    }
}
