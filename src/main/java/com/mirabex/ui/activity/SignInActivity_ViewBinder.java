/*
 * Returns a new SignInUnbinder built from the target activity, ButterKnife's Finder and the view
 * source, as the ViewBinder for SignInActivity.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignInActivity_ViewBinder implements ViewBinder<SignInActivity> {
    @Override
    public final Unbinder bind(Finder finder, SignInActivity target, Object source) {
        return new SignInUnbinder<>(target, finder, source);
    }
}
