package com.mirabex.ui.activity;

/**
 * Forwards the setting button's action to MainActivity.onSettingClick.
 */
final class MainSettingClickListener extends butterknife.a.a_2 {
  final MainActivityBinding binding;

  final MainActivity activity;

  MainSettingClickListener(MainActivityBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onSettingClick();
  }
}
