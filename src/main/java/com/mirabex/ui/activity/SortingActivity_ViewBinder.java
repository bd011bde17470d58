/*
 * Gives ButterKnife a binder for SortingActivity; bind returns a new SortingUnbinder built from
 * the target, finder and source.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SortingActivity_ViewBinder implements ViewBinder<SortingActivity> {
  @Override public Unbinder bind(Finder finder, SortingActivity target, Object source) {
    return new SortingUnbinder<>(target, finder, source);
  }
}
