package com.mirabex.ui.activity;

/**
 * Forwards the submit button's action to UpdatingPasswordActivity.onSubmit.
 */
final class UpdatingPasswordSubmitListener extends butterknife.internal.DebouncingOnClickListener {
  final UpdatingPasswordActivityBinding binding;

  final UpdatingPasswordActivity activity;

  UpdatingPasswordSubmitListener(UpdatingPasswordActivityBinding binding,
      UpdatingPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onSubmit();
  }
}
