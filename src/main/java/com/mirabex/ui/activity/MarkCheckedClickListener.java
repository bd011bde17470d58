package com.mirabex.ui.activity;

/**
 * Forwards the checked button's action to MarkActivity.onCheckedClick.
 */
final class MarkCheckedClickListener extends butterknife.a.a_2 {
  final MarkActivityBinding binding;

  final MarkActivity activity;

  MarkCheckedClickListener(MarkActivityBinding binding, MarkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onCheckedClick();
  }
}
