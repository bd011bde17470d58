/*
 * Asks the adapter's listener to add a child under the NoteBlock fixed at construction.
 * adapter.listener is read at click time, so whichever listener is current then receives the call.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.util.ClickThrottle;

final class FooterAddClickListener implements View.OnClickListener {
  final NoteRecyclerViewAdapter adapter;
  final NoteBlock item;

  FooterAddClickListener(NoteRecyclerViewAdapter adapter, NoteBlock item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    // Unlike NoteTaskEditListener, no swipe layout is touched before onAddChild; refused taps are
    // dropped.
    if (ClickThrottle.isClickAllowed()) {
      adapter.listener.onAddChild(item);
    }
  }
}
