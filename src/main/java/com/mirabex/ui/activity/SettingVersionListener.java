package com.mirabex.ui.activity;

/**
 * Forwards version-button clicks to SettingActivity.onVersionClick.
 */
final class SettingVersionListener extends butterknife.internal.DebouncingOnClickListener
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
  public final void doClick(android.view.View v)
  {
    activity.onVersionClick();
  }
}
