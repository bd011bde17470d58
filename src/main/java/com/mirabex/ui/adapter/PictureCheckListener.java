/*
 * A tap reaches listener.onPictureCheck only when ClickThrottle.isClickAllowed() returns true; a
 * refused tap is dropped without any other effect.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Picture;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Like PicturePreviewListener but calls onPictureCheck; the Picture is fixed at construction.
 */
final class PictureCheckListener implements View.OnClickListener {
  final PictureRecyclerViewAdapter adapter;
  final Picture item;

  PictureCheckListener(PictureRecyclerViewAdapter adapter, Picture item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    if (ClickThrottle.isClickAllowed()) {
      // The listener is looked up on the adapter at each click, not stored in this object.
      adapter.listener.onPictureCheck(item);
    }
  }
}
