/*
 * Forwards each click that passes the DebouncingOnClickListener base to
 * SortingActivity.onDoneClick(); the clicked view is ignored.
 */
package com.mirabex.ui.activity;

final class SortingDoneListener extends butterknife.internal.DebouncingOnClickListener
{

  final SortingActivity activity;
  final SortingUnbinder owner;

  SortingDoneListener(SortingUnbinder sortingUnbinder, SortingActivity sortingActivity)
  {
    super();
    owner = sortingUnbinder;
    activity = sortingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onDoneClick();
  }
}
