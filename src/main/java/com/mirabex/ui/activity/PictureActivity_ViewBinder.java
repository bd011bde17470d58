/*
 * Returns ButterKnife's binding for PictureActivity: a new PictureActivityBinding created from the
 * activity, finder and source on every bind.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PictureActivity_ViewBinder implements ViewBinder<PictureActivity> {
    @Override
    public Unbinder bind(Finder finder, PictureActivity target, Object source) {
        return new PictureActivityBinding<>(target, finder, source);
    }
}
