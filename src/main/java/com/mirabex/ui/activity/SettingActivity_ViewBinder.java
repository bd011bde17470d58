/*
 * Returns a new SettingUnbinder built from the target activity, ButterKnife's Finder and the view
 * source, as the ViewBinder for SettingActivity.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
    @Override
    public final Unbinder bind(Finder finder, SettingActivity target, Object source) {
        return new SettingUnbinder<>(target, finder, source);
    }
}
