package com.mirabex.ui.activity;

/**
 * Forwards submit clicks to SignUpActivity.onSubmit.
 */
final class SignUpSubmitListener extends butterknife.a.a_2
{

  final SignUpActivity activity;
  final SignUpUnbinder owner;

  SignUpSubmitListener(SignUpUnbinder signupunbinder, SignUpActivity signupactivity)
  {
    super();
    owner = signupunbinder;
    activity = signupactivity;
  }

  @Override
  public final void a()
  {
    activity.onSubmit();
  }
}
