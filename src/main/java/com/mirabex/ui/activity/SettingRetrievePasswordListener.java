/*
 * Forwards each click accepted by the DebouncingOnClickListener base to
 * SettingActivity.onRetrievePasswordClick(). Rapid repeat clicks never reach doClick.
 */
package com.mirabex.ui.activity;

final class SettingRetrievePasswordListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingRetrievePasswordListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onRetrievePasswordClick();
  }
}
