package com.mirabex.ui.activity;

/**
 * Forwards the close button's action to PictureActivity.onCloseClick.
 */
final class PictureCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PictureActivityBinding binding;

  final PictureActivity activity;

  PictureCloseClickListener(PictureActivityBinding binding, PictureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onCloseClick();
  }
}
