package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.SyncRecord;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Like PictureSelectListener but calls onPictureCheck; the SyncRecord is fixed at construction.
 */
final class PictureCheckListener implements View.OnClickListener {
  final PictureRecyclerViewAdapter adapter;
  final SyncRecord item;

  PictureCheckListener(PictureRecyclerViewAdapter adapter, SyncRecord item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    if (ClickThrottle.isClickAllowed()) {
      adapter.listener.onPictureCheck(item);
    }
  }
}
