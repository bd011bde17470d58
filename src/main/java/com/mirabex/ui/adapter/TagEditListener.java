package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Tag;
import com.mirabex.ui.adapter.TagRecyclerViewAdapter.ItemViewHolder;
import com.mirabex.ui.util.ClickThrottle;

final class TagEditListener implements View.OnClickListener {
  final TagRecyclerViewAdapter adapter;
  final ItemViewHolder holder;
  final Tag item;

  TagEditListener(TagRecyclerViewAdapter adapter, ItemViewHolder holder, Tag item) {
    this.adapter = adapter;
    this.holder = holder;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    // When the throttle allows the tap, this row's swipeLayout.close() runs first, then onTagEdit;
    // otherwise neither runs.
    if (ClickThrottle.isClickAllowed()) {
      holder.swipeLayout.close();
      adapter.listener.onTagEdit(item);
    }
  }
}
