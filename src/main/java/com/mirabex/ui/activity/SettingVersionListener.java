/*
 * Passes each click accepted by the base class's debounce to SettingActivity.onVersionClick().
 * Rapid repeats are dropped before doClick.
 */
package com.mirabex.ui.activity;

final class SettingVersionListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingVersionListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onVersionClick();
  }
}
