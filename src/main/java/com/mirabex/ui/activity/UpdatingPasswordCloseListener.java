package com.mirabex.ui.activity;

/**
 * Forwards the close button's action to UpdatingPasswordActivity.onCloseClick.
 */
final class UpdatingPasswordCloseListener extends butterknife.internal.DebouncingOnClickListener {
  final UpdatingPasswordActivityBinding binding;

  final UpdatingPasswordActivity activity;

  UpdatingPasswordCloseListener(UpdatingPasswordActivityBinding binding,
      UpdatingPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onCloseClick();
  }
}
