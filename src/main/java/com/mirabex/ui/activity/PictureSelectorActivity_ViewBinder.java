/*
 * Provides ButterKnife's binder for PictureSelectorActivity, returning a new
 * PictureSelectorActivityBinding built from the activity, finder and source.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PictureSelectorActivity_ViewBinder implements ViewBinder<PictureSelectorActivity> {
    @Override
    public Unbinder bind(Finder finder, PictureSelectorActivity target, Object source) {
        return new PictureSelectorActivityBinding<>(target, finder, source);
    }
}
