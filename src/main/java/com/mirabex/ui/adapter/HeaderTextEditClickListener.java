package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.HeaderTextViewHolder;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Same pattern as the delete listener: a throttled click is dropped, and close() runs on the swipe
 * layout before onSwipeEdit.
 */
final class HeaderTextEditClickListener implements View.OnClickListener {
    final NoteRecyclerViewAdapter adapter;
    final HeaderTextViewHolder holder;
    final NoteBlock note;

    HeaderTextEditClickListener(NoteRecyclerViewAdapter adapter, HeaderTextViewHolder holder, NoteBlock note) {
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
