package com.mirabex.ui.activity;

/**
 * Forwards update-password clicks to SettingActivity.onUpdatePasswordClick.
 */
final class SettingUpdatePasswordListener extends butterknife.internal.DebouncingOnClickListener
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
  public final void doClick(android.view.View v)
  {
    activity.onUpdatePasswordClick();
  }
}
