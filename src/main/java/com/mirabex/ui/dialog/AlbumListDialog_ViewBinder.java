package com.mirabex.ui.dialog;

import butterknife.Unbinder;

public final class AlbumListDialog_ViewBinder implements butterknife.a.g {

    @Override
    public Unbinder a(butterknife.a.c_2 finder, final Object target, Object source) {
        // Casts target to AlbumListDialog; any other target type throws ClassCastException.
        return new AlbumListDialogUnbinder<>((AlbumListDialog) target, finder, source);
    }

}
