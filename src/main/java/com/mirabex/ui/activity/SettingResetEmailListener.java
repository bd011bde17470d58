package com.mirabex.ui.activity;

/**
 * Forwards reset-email clicks to SettingActivity.onResetEmailClick.
 */
final class SettingResetEmailListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingResetEmailListener(SettingUnbinder settingunbinder, SettingActivity settingactivity)
  {
    super();
    owner = settingunbinder;
    activity = settingactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onResetEmailClick();
  }
}
