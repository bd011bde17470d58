/*
 * Starts tag editing for one note from its row footer. adapter.listener is read on each allowed
 * tap, and the tapped view is ignored; only the stored NoteBlock is reported.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Reports the NoteBlock fixed at construction to onEditTags; taps refused by ClickThrottle are
 * dropped.
 */
final class FooterTagClickListener implements View.OnClickListener {
  final NoteRecyclerViewAdapter adapter;
  final NoteBlock item;

  FooterTagClickListener(NoteRecyclerViewAdapter adapter, NoteBlock item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    if (ClickThrottle.isClickAllowed()) {
      adapter.listener.onEditTags(item);
    }
  }
}
