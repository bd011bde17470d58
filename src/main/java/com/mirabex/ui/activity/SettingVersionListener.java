package com.mirabex.ui.activity;

/**
 * Forwards version-button clicks to SettingActivity.onVersionClick.
 */
final class SettingVersionListener extends butterknife.a.a_2
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingVersionListener(SettingUnbinder settingunbinder, SettingActivity settingactivity)
  {
    super();
    owner = settingunbinder;
    activity = settingactivity;
  }

  @Override
  public final void a()
  {
    activity.onVersionClick();
  }
}
