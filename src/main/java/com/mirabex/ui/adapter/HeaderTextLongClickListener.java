/*
 * A long press on the row bound with this listener goes to the adapter's listener as
 * onItemLongPress, carrying the NoteBlock stored here.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;

final class HeaderTextLongClickListener implements View.OnLongClickListener {
  final NoteRecyclerViewAdapter adapter;
  /**
   * Final, so this listener always reports the same note.
   */
  final NoteBlock item;

  HeaderTextLongClickListener(NoteRecyclerViewAdapter adapter, NoteBlock item) {
    this.adapter = adapter;
    this.item = item;
  }

  /**
   * Not throttled; returning true consumes the long press so no click follows it.
   */
  @Override public final boolean onLongClick(View view) {
    adapter.listener.onItemLongPress(item);
    return true;
  }
}
