package com.mirabex.ui.activity;

/**
 * Forwards the submit button's action to UpdatingPasswordActivity.onSubmit.
 */
final class UpdatingPasswordSubmitListener extends butterknife.a.a_2 {
  final UpdatingPasswordActivityBinding binding;

  final UpdatingPasswordActivity activity;

  UpdatingPasswordSubmitListener(UpdatingPasswordActivityBinding binding,
      UpdatingPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onSubmit();
  }
}
