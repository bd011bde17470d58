package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter.HeaderTextViewHolder;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Runs only when ClickThrottle.isClickAllowed() returns true. Then close() is called on the holder's
 * swipe layout before the delete callback.
 */
final class HeaderTextDeleteClickListener implements View.OnClickListener {
    final NoteRecyclerViewAdapter adapter;
    final HeaderTextViewHolder holder;
    final NoteBlock note;

    HeaderTextDeleteClickListener(NoteRecyclerViewAdapter adapter, HeaderTextViewHolder holder, NoteBlock note) {
        this.adapter = adapter;
        this.holder = holder;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        // A throttled click is dropped entirely, so neither the swipe layout nor the listener sees
        // it.
        if (ClickThrottle.isClickAllowed()) {
            this.holder.swipeLayout.close();
            this.adapter.listener.onSwipeDelete(this.note);
        }
    }
}
