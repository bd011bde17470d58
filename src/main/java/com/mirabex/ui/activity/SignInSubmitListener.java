/*
 * Forwards each click that passes the DebouncingOnClickListener base to SignInActivity.onSubmit().
 * Rapid repeats are dropped.
 */
package com.mirabex.ui.activity;

final class SignInSubmitListener extends butterknife.internal.DebouncingOnClickListener
{

  final SignInActivity activity;
  final SignInUnbinder owner;

  SignInSubmitListener(SignInUnbinder signInUnbinder, SignInActivity signInActivity)
  {
    super();
    owner = signInUnbinder;
    activity = signInActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onSubmit();
  }
}
