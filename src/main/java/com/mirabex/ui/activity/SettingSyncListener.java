package com.mirabex.ui.activity;

/**
 * Forwards sync-button clicks to SettingActivity.onSyncClick.
 */
final class SettingSyncListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingSyncListener(SettingUnbinder settingunbinder, SettingActivity settingactivity)
  {
    super();
    owner = settingunbinder;
    activity = settingactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onSyncClick();
  }
}
