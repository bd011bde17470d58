/*
 * Debounced click listener for SettingActivity. Each click the base class accepts is forwarded to
 * onSignUpClick(); the view is ignored.
 */
package com.mirabex.ui.activity;

final class SettingSignUpListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingSignUpListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onSignUpClick();
  }
}
