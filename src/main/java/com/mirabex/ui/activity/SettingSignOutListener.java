package com.mirabex.ui.activity;

/**
 * Forwards sign-out clicks to SettingActivity.onSignOutClick.
 */
final class SettingSignOutListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingSignOutListener(SettingUnbinder settingunbinder, SettingActivity settingactivity)
  {
    super();
    owner = settingunbinder;
    activity = settingactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onSignOutClick();
  }
}
