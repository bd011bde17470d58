/*
 * Taps on a picture cell become onPicturePreview on the picture adapter's listener, carrying the
 * stored Picture rather than anything read from the View.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Picture;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Reports the Picture fixed at construction; taps refused by ClickThrottle are dropped, not
 * queued.
 */
final class PicturePreviewListener implements View.OnClickListener {
  final PictureRecyclerViewAdapter adapter;
  final Picture item;

  PicturePreviewListener(PictureRecyclerViewAdapter adapter, Picture item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    if (ClickThrottle.isClickAllowed()) {
      // adapter.listener is looked up on each tap.
      adapter.listener.onPicturePreview(item);
    }
  }
}
