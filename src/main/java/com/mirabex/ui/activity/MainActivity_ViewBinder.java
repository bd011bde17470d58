/*
 * ButterKnife view binder for MainActivity: bind casts the target and returns a new
 * MainActivityBinding, which serves as the Unbinder.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder {
    @Override
    public final Unbinder bind(Finder finder, Object target, Object source) {
        return new MainActivityBinding<MainActivity>((MainActivity)target, finder, source);
    }
}
