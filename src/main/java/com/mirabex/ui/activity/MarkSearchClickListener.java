package com.mirabex.ui.activity;

/**
 * Forwards the search button's action to MarkActivity.onSearchClick.
 */
final class MarkSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MarkActivityBinding binding;

  final MarkActivity activity;

  MarkSearchClickListener(MarkActivityBinding binding, MarkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onSearchClick();
  }
}
