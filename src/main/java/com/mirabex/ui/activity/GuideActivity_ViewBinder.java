package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.g;

/**
 * Creates the binding for a GuideActivity; a target of any other type makes the cast throw.
 */
public final class GuideActivity_ViewBinder implements g {
    @Override
    public final Unbinder bind(c_2 finder, Object target, Object source) {
        return new GuideActivityBinding<GuideActivity>((GuideActivity)target, finder, source);
    }
}
