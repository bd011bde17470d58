package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.ItemTaskViewHolder;
import com.mirabex.ui.util.ClickThrottle;

final class NoteTaskEditListener implements View.OnClickListener {
  final NoteRecyclerViewAdapter adapter;
  final ItemTaskViewHolder holder;
  final NoteBlock item;

  NoteTaskEditListener(NoteRecyclerViewAdapter adapter, ItemTaskViewHolder holder, NoteBlock item) {
    this.adapter = adapter;
    this.holder = holder;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    // For task rows, this holder's swipeLayout.close() runs before onSwipeEdit; a tap refused by the
    // throttle skips both.
    if (ClickThrottle.isClickAllowed()) {
      holder.swipeLayout.close();
      adapter.listener.onSwipeEdit(item);
    }
  }
}
