/*
 * Debounced click listener for SettingActivity. Each click that survives the base class's repeat
 * filtering is handed to onCloseClick().
 */
package com.mirabex.ui.activity;

final class SettingCloseListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingCloseListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onCloseClick();
  }
}
