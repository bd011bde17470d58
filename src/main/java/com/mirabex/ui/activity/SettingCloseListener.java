package com.mirabex.ui.activity;

/**
 * Forwards close clicks to SettingActivity.onCloseClick.
 */
final class SettingCloseListener extends butterknife.internal.DebouncingOnClickListener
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
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
