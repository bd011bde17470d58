/*
 * Asks the adapter's listener to move the stored note to another topic through onMoveToTopic.
 * adapter.listener is read on each click, and the view passed to onClick is not used.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Reports the NoteBlock fixed at construction; taps refused by ClickThrottle are dropped, not
 * queued.
 */
final class FooterTopicClickListener implements View.OnClickListener {
  final NoteRecyclerViewAdapter adapter;
  final NoteBlock item;

  FooterTopicClickListener(NoteRecyclerViewAdapter adapter, NoteBlock item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    if (ClickThrottle.isClickAllowed()) {
      adapter.listener.onMoveToTopic(item);
    }
  }
}
