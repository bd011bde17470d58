package com.mirabex.ui.activity;

/**
 * Forwards the setting button's action to MainActivity.onSettingClick.
 */
final class MainSettingClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivityBinding binding;

  final MainActivity activity;

  MainSettingClickListener(MainActivityBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onSettingClick();
  }
}
