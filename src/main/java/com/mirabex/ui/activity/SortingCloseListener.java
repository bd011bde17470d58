package com.mirabex.ui.activity;

/**
 * Forwards close clicks to SortingActivity.onCloseClick.
 */
final class SortingCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  final SortingActivity activity;
  final SortingUnbinder owner;

  SortingCloseListener(SortingUnbinder sortingunbinder, SortingActivity sortingactivity)
  {
    super();
    owner = sortingunbinder;
    activity = sortingactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
