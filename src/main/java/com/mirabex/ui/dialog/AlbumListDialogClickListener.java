/*
 * Close binding for the album list dialog. Butterknife's DebouncingOnClickListener passes a click
 * to doClick, then drops further clicks until a re-enable it posts to the main thread has run.
 */
package com.mirabex.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes one callback to onCloseClick of the dialog fixed at construction.
 */
final class AlbumListDialogClickListener extends DebouncingOnClickListener {
    final AlbumListDialogUnbinder outer;
    final AlbumListDialog dialog;

    AlbumListDialogClickListener(AlbumListDialogUnbinder outer, AlbumListDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onCloseClick();
    }
}
