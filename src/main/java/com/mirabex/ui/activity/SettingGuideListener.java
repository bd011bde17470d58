/*
 * Forwards clicks to SettingActivity.onGuideClick(). Rapid repeat clicks are dropped by the
 * DebouncingOnClickListener base before doClick runs.
 */
package com.mirabex.ui.activity;

final class SettingGuideListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingGuideListener(SettingUnbinder settingUnbinder, SettingActivity settingActivity)
  {
    super();
    owner = settingUnbinder;
    activity = settingActivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onGuideClick();
  }
}
