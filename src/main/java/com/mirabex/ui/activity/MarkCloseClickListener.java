package com.mirabex.ui.activity;

/**
 * Forwards the close button's action to MarkActivity.onCloseClick.
 */
final class MarkCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MarkActivityBinding binding;

  final MarkActivity activity;

  MarkCloseClickListener(MarkActivityBinding binding, MarkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onCloseClick();
  }
}
