package com.mirabex.ui.activity;

/**
 * Forwards close clicks to SignUpActivity.onCloseClick.
 */
final class SignUpCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  final SignUpActivity activity;
  final SignUpUnbinder owner;

  SignUpCloseListener(SignUpUnbinder signupunbinder, SignUpActivity signupactivity)
  {
    super();
    owner = signupunbinder;
    activity = signupactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
