package com.mirabex.ui.dialog;

import butterknife.Unbinder;

public final class CheckedTagDialog_ViewBinder implements butterknife.a.g {

    @Override
    public Unbinder a(butterknife.a.c_2 finder, final Object target, Object source) {
        // Casts target to CheckedTagDialog; any other target type throws ClassCastException.
        return new CheckedTagDialog_ViewBinding<>((CheckedTagDialog) target, finder, source);
    }

}
