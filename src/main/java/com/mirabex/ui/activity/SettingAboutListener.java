package com.mirabex.ui.activity;

/**
 * Forwards about clicks to SettingActivity.onAboutClick.
 */
final class SettingAboutListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingAboutListener(SettingUnbinder settingunbinder, SettingActivity settingactivity)
  {
    super();
    owner = settingunbinder;
    activity = settingactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onAboutClick();
  }
}
