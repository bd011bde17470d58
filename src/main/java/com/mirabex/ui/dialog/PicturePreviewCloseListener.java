/*
 * Click handler that forwards a tap on the picture preview's close button to the dialog's
 * onCloseClick.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PicturePreviewCloseListener extends DebouncingOnClickListener {
    final PicturePreviewDialog_ViewBinding outer;
    final PicturePreviewDialog dialog;

    PicturePreviewCloseListener(PicturePreviewDialog_ViewBinding outer, PicturePreviewDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    /**
     * Called by the debouncing base class once it has filtered out repeat taps.
     */
    @Override
    public final void doClick(View view) {
        this.dialog.onCloseClick();
    }
}
