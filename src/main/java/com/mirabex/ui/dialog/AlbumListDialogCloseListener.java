package com.mirabex.ui.dialog;

import butterknife.a.a_2;

/**
 * Routes one callback to onCloseClick of the dialog fixed at construction.
 */
final class AlbumListDialogCloseListener extends a_2 {
    final AlbumListDialogUnbinder outer;
    final AlbumListDialog dialog;

    AlbumListDialogCloseListener(AlbumListDialogUnbinder outer, AlbumListDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        this.dialog.onCloseClick();
    }
}
