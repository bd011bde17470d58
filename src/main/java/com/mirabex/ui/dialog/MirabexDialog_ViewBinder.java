package com.mirabex.ui.dialog;

import butterknife.Unbinder;

public final class MirabexDialog_ViewBinder implements butterknife.internal.ViewBinder {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, final Object target, Object source) {
        // Casts target to MirabexDialog; any other target type throws ClassCastException.
        return new MirabexDialog_ViewBinding<>((MirabexDialog) target, finder, source);
    }

}
