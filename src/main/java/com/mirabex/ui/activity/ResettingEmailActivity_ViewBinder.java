/*
 * Returns a new ResettingEmailUnbinder built from the target activity, ButterKnife's Finder and
 * the view source, as the ViewBinder for ResettingEmailActivity.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResettingEmailActivity_ViewBinder implements ViewBinder<ResettingEmailActivity> {
    @Override
    public final Unbinder bind(Finder finder, ResettingEmailActivity target, Object source) {
        return new ResettingEmailUnbinder<>(target, finder, source);
    }
}
