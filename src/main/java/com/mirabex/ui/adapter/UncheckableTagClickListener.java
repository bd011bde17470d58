/*
 * Forwards a tap on an uncheckable tag row to the adapter's listener.onTagClick with the fixed
 * Tag, only when ClickThrottle allows the click.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.Tag;
import com.mirabex.ui.util.ClickThrottle;

final class UncheckableTagClickListener implements View.OnClickListener {
  final UncheckableTagRecyclerViewAdapter adapter;
  final Tag item;

  UncheckableTagClickListener(UncheckableTagRecyclerViewAdapter adapter, Tag item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public final void onClick(View view) {
    if (ClickThrottle.isClickAllowed()) {
      // The listener is taken from the adapter when the click arrives.
      adapter.listener.onTagClick(item);
    }
  }
}
