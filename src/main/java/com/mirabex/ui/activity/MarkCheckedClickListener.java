package com.mirabex.ui.activity;

/**
 * Forwards the checked button's action to MarkActivity.onCheckedClick.
 */
final class MarkCheckedClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MarkActivityBinding binding;

  final MarkActivity activity;

  MarkCheckedClickListener(MarkActivityBinding binding, MarkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onCheckedClick();
  }
}
