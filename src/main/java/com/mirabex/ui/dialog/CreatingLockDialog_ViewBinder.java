package com.mirabex.ui.dialog;

import butterknife.Unbinder;

public final class CreatingLockDialog_ViewBinder implements butterknife.a.g {

    @Override
    public Unbinder a(butterknife.a.c_2 finder, final Object target, Object source) {
        // Casts target to CreatingLockDialog; any other target type throws ClassCastException.
        return new CreatingLockDialog_ViewBinding<>((CreatingLockDialog) target, finder, source);
    }

}
