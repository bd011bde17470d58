package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Topic;
import com.mirabex.ui.adapter.TopicRecyclerViewAdapter.ItemViewHolder;
import com.mirabex.ui.util.ClickThrottle;

final class TopicDeleteListener implements View.OnClickListener {
  final TopicRecyclerViewAdapter adapter;
  final ItemViewHolder holder;
  final Topic item;

  TopicDeleteListener(TopicRecyclerViewAdapter adapter, ItemViewHolder holder, Topic item) {
    this.adapter = adapter;
    this.holder = holder;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    // When the throttle allows the tap, this row's swipeLayout.close() runs first, then onTopicDelete;
    // otherwise neither runs.
    if (ClickThrottle.isClickAllowed()) {
      holder.swipeLayout.close();
      adapter.listener.onTopicDelete(item);
    }
  }
}
