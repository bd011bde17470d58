package com.mirabex.ui.activity;

/**
 * Forwards close clicks to SettingActivity.onCloseClick.
 */
final class SettingCloseListener extends butterknife.a.a_2
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingCloseListener(SettingUnbinder settingunbinder, SettingActivity settingactivity)
  {
    super();
    owner = settingunbinder;
    activity = settingactivity;
  }

  @Override
  public final void a()
  {
    activity.onCloseClick();
  }
}
