package com.mirabex.ui.dialog;

import butterknife.a.a_2;

/**
 * Sends ctn_container clicks to onBackgroundClick of the dialog given at construction.
 */
final class MirabexDialogBackgroundListener extends a_2 {
    final MirabexDialog_ViewBinding outer;
    final MirabexDialog dialog;

    MirabexDialogBackgroundListener(MirabexDialog_ViewBinding outer, MirabexDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        this.dialog.onBackgroundClick();
    }
}
