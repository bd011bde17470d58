package com.mirabex.ui.activity;

/**
 * Forwards the trash button's action to PictureActivity.onTrashClick.
 */
final class PictureTrashClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PictureActivityBinding binding;

  final PictureActivity activity;

  PictureTrashClickListener(PictureActivityBinding binding, PictureActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View v) {
    activity.onTrashClick();
  }
}
