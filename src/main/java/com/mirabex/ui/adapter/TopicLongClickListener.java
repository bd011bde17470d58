package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Topic3;

final class TopicLongClickListener implements View.OnLongClickListener {
  final TopicRecyclerViewAdapter adapter;
  final Topic3 item;

  TopicLongClickListener(TopicRecyclerViewAdapter adapter, Topic3 item) {
    this.adapter = adapter;
    this.item = item;
  }

  /**
   * Not throttled; returning true consumes the long press so no click follows it.
   */
  @Override public final boolean onLongClick(View view) {
    adapter.listener.onTopicLongClick(item);
    return true;
  }
}
