package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Topic;
import com.mirabex.ui.adapter.TopicRecyclerViewAdapter.ItemViewHolder;
import com.mirabex.ui.util.ClickThrottle;

final class TopicEditListener implements View.OnClickListener {
  final TopicRecyclerViewAdapter adapter;
  final ItemViewHolder holder;
  final Topic item;

  TopicEditListener(TopicRecyclerViewAdapter adapter, ItemViewHolder holder, Topic item) {
    this.adapter = adapter;
    this.holder = holder;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    // When the throttle allows the tap, this row's swipeLayout.close() runs first, then onTopicEdit;
    // otherwise neither runs.
    if (ClickThrottle.isClickAllowed()) {
      holder.swipeLayout.close();
      adapter.listener.onTopicEdit(item);
    }
  }
}
