/*
 * Debounced Butter Knife click listener. The DebouncingOnClickListener base filters rapid repeat
 * clicks and calls doClick, which hands each accepted click to
 * RetrievingPasswordActivity.onCloseClick().
 */
package com.mirabex.ui.activity;

final class RetrievingPasswordCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  final RetrievingPasswordActivity activity;
  final RetrievingPasswordUnbinder owner;

  RetrievingPasswordCloseListener(RetrievingPasswordUnbinder retrievingPasswordUnbinder, RetrievingPasswordActivity retrievingPasswordActivity)
  {
    super();
    owner = retrievingPasswordUnbinder;
    activity = retrievingPasswordActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
