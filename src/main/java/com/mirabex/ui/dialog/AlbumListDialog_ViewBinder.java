/*
 * ButterKnife ViewBinder for AlbumListDialog; it casts the target and returns a new
 * AlbumListDialogUnbinder built from the target, finder and source.
 */
package com.mirabex.ui.dialog;

import butterknife.Unbinder;

public final class AlbumListDialog_ViewBinder implements butterknife.internal.ViewBinder {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final Object target, Object source) {
        return new AlbumListDialogUnbinder<>((AlbumListDialog) target, finder, source);
    }

}
