/*
 * Long presses on a task row are reported through the adapter's listener as onItemLongPress, with
 * the note fixed when this listener was built.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;

final class ItemTaskLongClickListener implements View.OnLongClickListener {
    final NoteRecyclerViewAdapter adapter;
    final NoteBlock note;

    ItemTaskLongClickListener(NoteRecyclerViewAdapter adapter, NoteBlock note) {
        this.adapter = adapter;
        this.note = note;
    }

    /**
     * Returning true consumes the long press, so no click follows it. Unlike the click listeners,
     * this one is not throttled.
     */
    @Override
    public final boolean onLongClick(View view) {
        // The listener is fetched from the adapter at press time, and the pressed View is not
        // used.
        this.adapter.listener.onItemLongPress(this.note);
        return true;
    }
}
