/*
 * A long press on a topic row calls listener.onTopicCopy with the fixed Topic, with no
 * ClickThrottle check.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Topic;

final class TopicLongClickListener implements View.OnLongClickListener {
  final TopicRecyclerViewAdapter adapter;
  final Topic item;

  TopicLongClickListener(TopicRecyclerViewAdapter adapter, Topic item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final boolean onLongClick(View view) {
    adapter.listener.onTopicCopy(item);
    // Returning true consumes the long press, so no ordinary click is delivered afterwards.
    return true;
  }
}
