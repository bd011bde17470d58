package com.mirabex.ui.activity;

/**
 * Forwards guide clicks to SettingActivity.onGuideClick.
 */
final class SettingGuideListener extends butterknife.internal.DebouncingOnClickListener
{

  final SettingActivity activity;
  final SettingUnbinder owner;

  SettingGuideListener(SettingUnbinder settingunbinder, SettingActivity settingactivity)
  {
    super();
    owner = settingunbinder;
    activity = settingactivity;
  }

  @Override
  public final void doClick(android.view.View v)
  {
    activity.onGuideClick();
  }
}
