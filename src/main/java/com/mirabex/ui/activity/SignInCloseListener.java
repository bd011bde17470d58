/*
 * Debounced click listener that forwards each accepted click to SignInActivity.onCloseClick(). The
 * base class filters rapid repeat clicks.
 */
package com.mirabex.ui.activity;

final class SignInCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  final SignInActivity activity;
  final SignInUnbinder owner;

  SignInCloseListener(SignInUnbinder signInUnbinder, SignInActivity signInActivity)
  {
    super();
    owner = signInUnbinder;
    activity = signInActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
