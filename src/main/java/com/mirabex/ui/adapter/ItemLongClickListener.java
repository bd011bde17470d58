/*
 * Forwards a long press on a row to the adapter's listener as onItemLongPress, with no click
 * throttle.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;

final class ItemLongClickListener implements View.OnLongClickListener {
    final NoteRecyclerViewAdapter adapter;
    final NoteBlock note;

    ItemLongClickListener(NoteRecyclerViewAdapter adapter, NoteBlock note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.listener.onItemLongPress(this.note);
        // Returning true marks the long press consumed, so no click follows it.
        return true;
    }
}
