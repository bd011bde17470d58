package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.a.c_2;
import butterknife.a.g;

/**
 * Creates the binding for a MainActivity; a target of any other type makes the cast throw.
 */
public final class MainActivity_ViewBinder implements g {
    @Override
    public final Unbinder bind(c_2 finder, Object target, Object source) {
        return new MainActivityBinding<MainActivity>((MainActivity)target, finder, source);
    }
}
