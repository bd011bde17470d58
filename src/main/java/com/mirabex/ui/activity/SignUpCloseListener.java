/*
 * Debounced click listener that forwards each accepted click to SignUpActivity.onCloseClick(). The
 * base class filters rapid repeat clicks.
 */
package com.mirabex.ui.activity;

final class SignUpCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  final SignUpActivity activity;
  final SignUpUnbinder owner;

  SignUpCloseListener(SignUpUnbinder signUpUnbinder, SignUpActivity signUpActivity)
  {
    super();
    owner = signUpUnbinder;
    activity = signUpActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
