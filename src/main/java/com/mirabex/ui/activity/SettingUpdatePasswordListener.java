package com.mirabex.ui.activity;

/**
 * Forwards update-password clicks to SettingActivity.onUpdatePasswordClick.
 */
final class SettingUpdatePasswordListener extends butterknife.a.a_2
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingUpdatePasswordListener(SettingUnbinder settingunbinder, SettingActivity settingactivity)
  {
    super();
    owner = settingunbinder;
    activity = settingactivity;
  }

  @Override
  public final void a()
  {
    activity.onUpdatePasswordClick();
  }
}
