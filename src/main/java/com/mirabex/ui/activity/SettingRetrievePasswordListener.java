package com.mirabex.ui.activity;

/**
 * Forwards retrieve-password clicks to SettingActivity.onRetrievePasswordClick.
 */
final class SettingRetrievePasswordListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingRetrievePasswordListener(SettingUnbinder settingunbinder, SettingActivity settingactivity)
  {
    super();
    owner = settingunbinder;
    activity = settingactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onRetrievePasswordClick();
  }
}
