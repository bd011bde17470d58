/*
 * Debounced click listener for SettingActivity. Each click the DebouncingOnClickListener base lets
 * through is passed to onAboutClick(); the view argument is ignored.
 */
package com.mirabex.ui.activity;

final class SettingAboutListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingAboutListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onAboutClick();
  }
}
