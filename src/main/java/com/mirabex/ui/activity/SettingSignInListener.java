/*
 * Debounced click listener for SettingActivity. Each click let through by the base class is passed
 * on to onSignInClick().
 */
package com.mirabex.ui.activity;

final class SettingSignInListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingSignInListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onSignInClick();
  }
}
