package com.mirabex.ui.activity;

/**
 * Forwards the close button's action to GuideActivity.onCloseClick.
 */
final class GuideCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
  final GuideActivityBinding binding;

  final GuideActivity activity;

  GuideCloseClickListener(GuideActivityBinding binding, GuideActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onCloseClick();
  }
}
