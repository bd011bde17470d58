/*
 * Debounced Butter Knife click listener that forwards each accepted click on its view to the
 * activity's onCloseClick(). The base class drops rapid repeat clicks.
 */
package com.mirabex.ui.activity;

final class ResettingEmailCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  /**
   * Activity whose onCloseClick() receives each click that passes the debounce.
   */
  final ResettingEmailActivity activity;
  final ResettingEmailUnbinder owner;

  ResettingEmailCloseListener(ResettingEmailUnbinder resettingEmailUnbinder, ResettingEmailActivity resettingEmailActivity)
  {
    super();
    owner = resettingEmailUnbinder;
    activity = resettingEmailActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
