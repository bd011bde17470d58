package com.mirabex.ui.activity;

/**
 * Forwards the close button's action to MarkActivity.onCloseClick.
 */
final class MarkCloseClickListener extends butterknife.a.a_2 {
  final MarkActivityBinding binding;

  final MarkActivity activity;

  MarkCloseClickListener(MarkActivityBinding binding, MarkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onCloseClick();
  }
}
