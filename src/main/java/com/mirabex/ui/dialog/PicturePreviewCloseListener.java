package com.mirabex.ui.dialog;

import butterknife.a.a_2;

/**
 * Sends btn_close clicks to onCloseClick of the dialog given at construction.
 */
final class PicturePreviewCloseListener extends a_2 {
    final PicturePreviewDialog_ViewBinding outer;
    final PicturePreviewDialog dialog;

    PicturePreviewCloseListener(PicturePreviewDialog_ViewBinding outer, PicturePreviewDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        this.dialog.onCloseClick();
    }
}
