package com.mirabex.ui.activity;

/**
 * Forwards the done button's action to MarkActivity.onDoneClick.
 */
final class MarkDoneClickListener extends butterknife.a.a_2 {
  final MarkActivityBinding binding;

  final MarkActivity activity;

  MarkDoneClickListener(MarkActivityBinding binding, MarkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onDoneClick();
  }
}
