/*
 * Forwards clicks to SettingActivity.onSyncClick() once the DebouncingOnClickListener base has
 * dropped rapid repeats.
 */
package com.mirabex.ui.activity;

final class SettingSyncListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingSyncListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onSyncClick();
  }
}
