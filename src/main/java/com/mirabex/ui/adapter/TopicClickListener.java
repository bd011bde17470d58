/*
 * Forwards a tap on a topic row to the adapter's listener.onTopicClick with the fixed Topic, but
 * only when ClickThrottle allows the click.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Topic;
import com.mirabex.ui.util.ClickThrottle;

final class TopicClickListener implements View.OnClickListener {
  final TopicRecyclerViewAdapter adapter;
  final Topic item;

  TopicClickListener(TopicRecyclerViewAdapter adapter, Topic item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    if (ClickThrottle.isClickAllowed()) {
      // The listener field is read from the adapter on each click.
      adapter.listener.onTopicClick(item);
    }
  }
}
