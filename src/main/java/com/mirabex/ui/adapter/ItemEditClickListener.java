package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.ItemViewHolder;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Drops throttled clicks. Otherwise it calls close() on the item's swipe layout first, then reports
 * onSwipeEdit for this note.
 */
final class ItemEditClickListener implements View.OnClickListener {
    final NoteRecyclerViewAdapter adapter;
    final ItemViewHolder holder;
    final NoteBlock note;

    ItemEditClickListener(NoteRecyclerViewAdapter adapter, ItemViewHolder holder, NoteBlock note) {
        this.adapter = adapter;
        this.holder = holder;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            this.holder.swipeLayout.close();
            this.adapter.listener.onSwipeEdit(this.note);
        }
    }
}
