/*
 * Long-pressing a tag row calls listener.onTagCopy with the fixed Tag; unlike the tap listeners,
 * it does not consult ClickThrottle.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Tag;

final class TagLongClickListener implements View.OnLongClickListener {
  final TagRecyclerViewAdapter adapter;
  final Tag item;

  TagLongClickListener(TagRecyclerViewAdapter adapter, Tag item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final boolean onLongClick(View view) {
    adapter.listener.onTagCopy(item);
    // Returning true consumes the long press, so the view does not also report a click.
    return true;
  }
}
