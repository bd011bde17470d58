package com.mirabex.ui.activity;

/**
 * Forwards the trash button's action to PictureActivity.onTrashClick.
 */
final class PictureTrashClickListener extends butterknife.a.a_2 {
  final PictureActivityBinding binding;

  final PictureActivity activity;

  PictureTrashClickListener(PictureActivityBinding binding, PictureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.onTrashClick();
  }
}
