package com.mirabex.ui.activity;

/**
 * Forwards the search button's action to MainActivity.onSearchClick.
 */
final class MainSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivityBinding binding;

  final MainActivity activity;

  MainSearchClickListener(MainActivityBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onSearchClick();
  }
}
