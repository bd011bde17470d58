/*
 * Click handler that passes a tap on the picture preview's done button to the dialog's
 * onDoneClick.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PicturePreviewDoneListener extends DebouncingOnClickListener {
    final PicturePreviewDialog_ViewBinding outer;
    final PicturePreviewDialog dialog;

    PicturePreviewDoneListener(PicturePreviewDialog_ViewBinding outer, PicturePreviewDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    /**
     * The debouncing base class calls this after dropping rapid repeat taps.
     */
    @Override
    public final void doClick(View view) {
        this.dialog.onDoneClick();
    }
}
