package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife finds this binder by the target class name plus "_ViewBinder", so both names must
 * change together.
 */
public final class RetrievingPasswordActivity_ViewBinder implements ViewBinder<RetrievingPasswordActivity> {
    @Override
    public final Unbinder bind(Finder finder, RetrievingPasswordActivity target, Object source) {
        return new RetrievingPasswordUnbinder<>(target, finder, source);
    }
}
