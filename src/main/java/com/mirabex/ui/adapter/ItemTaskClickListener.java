package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.ItemTaskViewHolder;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Drops throttled clicks. Otherwise it calls close() on the task row's swipe layout, then reports
 * onTaskCheck rather than onItemOpen.
 */
final class ItemTaskClickListener implements View.OnClickListener {
    final NoteRecyclerViewAdapter adapter;
    final ItemTaskViewHolder holder;
    final NoteBlock note;

    ItemTaskClickListener(NoteRecyclerViewAdapter adapter, ItemTaskViewHolder holder, NoteBlock note) {
        this.adapter = adapter;
        this.holder = holder;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            this.holder.swipeLayout.close();
            this.adapter.listener.onTaskCheck(this.note);
        }
    }
}
