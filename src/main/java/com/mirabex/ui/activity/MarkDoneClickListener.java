package com.mirabex.ui.activity;

/**
 * Forwards the done button's action to MarkActivity.onDoneClick.
 */
final class MarkDoneClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MarkActivityBinding binding;

  final MarkActivity activity;

  MarkDoneClickListener(MarkActivityBinding binding, MarkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onDoneClick();
  }
}
