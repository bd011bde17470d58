/*
 * Forwards a tap on one checkable topic row to the adapter's listener.onTopicClick with the Topic
 * fixed at construction, only when ClickThrottle allows it; refused taps do nothing.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Topic;
import com.mirabex.ui.util.ClickThrottle;

final class CheckableTopicClickListener implements View.OnClickListener {
  final CheckableTopicRecyclerViewAdapter adapter;
  final Topic item;

  CheckableTopicClickListener(CheckableTopicRecyclerViewAdapter adapter, Topic item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    if (ClickThrottle.isClickAllowed()) {
      // The adapter's listener field is read at click time, so whatever listener it holds then is
      // notified.
      adapter.listener.onTopicClick(item);
    }
  }
}
