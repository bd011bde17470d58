package com.mirabex.ui.activity;

/**
 * Forwards sign-up clicks to SettingActivity.onSignUpClick.
 */
final class SettingSignUpListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingSignUpListener(SettingUnbinder settingunbinder, SettingActivity settingactivity)
  {
    super();
    owner = settingunbinder;
    activity = settingactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onSignUpClick();
  }
}
