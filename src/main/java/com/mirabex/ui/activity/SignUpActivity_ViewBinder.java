/*
 * Gives ButterKnife a binder for SignUpActivity; bind returns a new SignUpUnbinder built from the
 * target, finder and source.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignUpActivity_ViewBinder implements ViewBinder<SignUpActivity> {
  @Override public Unbinder bind(Finder finder, SignUpActivity target, Object source) {
    return new SignUpUnbinder<>(target, finder, source);
  }
}
