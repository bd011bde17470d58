/*
 * Supplies ButterKnife's binder for MarkActivity: each bind call returns a new MarkActivityBinding
 * built from the activity, finder and source.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarkActivity_ViewBinder implements ViewBinder<MarkActivity> {
    @Override
    public Unbinder bind(Finder finder, MarkActivity target, Object source) {
        return new MarkActivityBinding<>(target, finder, source);
    }
}
