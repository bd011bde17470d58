package com.mirabex.ui.dialog;

import butterknife.Unbinder;

public final class MirabexDialog_ViewBinder implements butterknife.a.g {

    @Override
    public Unbinder a(butterknife.a.c_2 finder, final Object target, Object source) {
        // Casts target to MirabexDialog; any other target type throws ClassCastException.
        return new MirabexDialog_ViewBinding<>((MirabexDialog) target, finder, source);
    }

}
