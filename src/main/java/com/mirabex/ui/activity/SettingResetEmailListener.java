/*
 * Debounced click listener for SettingActivity. Each click the DebouncingOnClickListener base
 * accepts is passed to onResetEmailClick(); the clicked view is not used.
 */
package com.mirabex.ui.activity;

final class SettingResetEmailListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingResetEmailListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onResetEmailClick();
  }
}
