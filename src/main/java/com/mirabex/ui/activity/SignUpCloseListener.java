package com.mirabex.ui.activity;

/**
 * Forwards close clicks to SignUpActivity.onCloseClick.
 */
final class SignUpCloseListener extends butterknife.a.a_2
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
  public final void a()
  {
    activity.onCloseClick();
  }
}
