package com.mirabex.ui.activity;

import butterknife.Unbinder;

/**
 * Creates the view binding for UpdatingPasswordActivity.
 */
public final class UpdatingPasswordActivity_ViewBinder
  implements butterknife.internal.ViewBinder
{

  @Override
  public final Unbinder bind(butterknife.internal.Finder butterknifefinder, Object obj, Object obj1)
  {
    // obj must be an UpdatingPasswordActivity, or this cast throws ClassCastException.
    UpdatingPasswordActivity updatingpasswordactivity = (UpdatingPasswordActivity)obj;
    return new UpdatingPasswordActivityBinding<>(updatingpasswordactivity, butterknifefinder, obj1);
  }
}
