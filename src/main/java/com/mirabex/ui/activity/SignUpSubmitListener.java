/*
 * Forwards each click that passes the DebouncingOnClickListener base to SignUpActivity.onSubmit().
 * Rapid repeats never reach doClick.
 */
package com.mirabex.ui.activity;

final class SignUpSubmitListener extends butterknife.internal.DebouncingOnClickListener
{

  final SignUpActivity activity;
  final SignUpUnbinder owner;

  SignUpSubmitListener(SignUpUnbinder signUpUnbinder, SignUpActivity signUpActivity)
  {
    super();
    owner = signUpUnbinder;
    activity = signUpActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onSubmit();
  }
}
