package com.mirabex.ui.activity;

/**
 * Close handler installed by ResettingEmailUnbinder that forwards to the activity's onCloseClick.
 */
final class ResettingEmailCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  final ResettingEmailActivity activity;
  final ResettingEmailUnbinder owner;

  ResettingEmailCloseListener(ResettingEmailUnbinder resettingemailunbinder, ResettingEmailActivity resettingemailactivity)
  {
    super();
    owner = resettingemailunbinder;
    activity = resettingemailactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
