package com.mirabex.ui.activity;

/**
 * Forwards the close button's action to GuideActivity.onCloseClick.
 */
final class GuideCloseClickListener extends butterknife.a.a_2 {
  final GuideActivityBinding binding;

  final GuideActivity activity;

  GuideCloseClickListener(GuideActivityBinding binding, GuideActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onCloseClick();
  }
}
