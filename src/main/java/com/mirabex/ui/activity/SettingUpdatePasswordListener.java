/*
 * Debounced click listener for SettingActivity. Each click the DebouncingOnClickListener base
 * accepts is forwarded to onUpdatePasswordClick(); the view is ignored.
 */
package com.mirabex.ui.activity;

final class SettingUpdatePasswordListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingUpdatePasswordListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onUpdatePasswordClick();
  }
}
