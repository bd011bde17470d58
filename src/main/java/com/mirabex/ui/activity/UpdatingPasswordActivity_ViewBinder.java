package com.mirabex.ui.activity;

import butterknife.Unbinder;

/**
 * Creates the view binding for UpdatingPasswordActivity.
 */
public final class UpdatingPasswordActivity_ViewBinder
  implements butterknife.internal.ViewBinder
{

  @Override
  public final Unbinder bind(butterknife.internal.Finder finder, Object target, Object source)
  {
    // target must be an UpdatingPasswordActivity, or this cast throws ClassCastException.
    UpdatingPasswordActivity activity = (UpdatingPasswordActivity)target;
    return new UpdatingPasswordActivityBinding<>(activity, finder, source);
  }
}
