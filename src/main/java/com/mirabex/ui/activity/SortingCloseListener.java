/*
 * Debounced click listener that hands each accepted click to SortingActivity.onCloseClick(). The
 * base class drops rapid repeat clicks.
 */
package com.mirabex.ui.activity;

final class SortingCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  final SortingActivity activity;
  final SortingUnbinder owner;

  SortingCloseListener(SortingUnbinder sortingUnbinder, SortingActivity sortingActivity)
  {
    super();
    owner = sortingUnbinder;
    activity = sortingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
