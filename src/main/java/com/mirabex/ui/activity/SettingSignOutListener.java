/*
 * Passes each accepted click to SettingActivity.onSignOutClick(). Rapid repeat clicks are filtered
 * out by the DebouncingOnClickListener base.
 */
package com.mirabex.ui.activity;

final class SettingSignOutListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingSignOutListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onSignOutClick();
  }
}
