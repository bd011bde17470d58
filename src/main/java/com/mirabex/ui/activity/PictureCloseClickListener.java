package com.mirabex.ui.activity;

/**
 * Forwards the close button's action to PictureActivity.onCloseClick.
 */
final class PictureCloseClickListener extends butterknife.a.a_2 {
  final PictureActivityBinding binding;

  final PictureActivity activity;

  PictureCloseClickListener(PictureActivityBinding binding, PictureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onCloseClick();
  }
}
