/*
 * Opens one note from its header picture by calling onItemOpen on the adapter's listener. The note
 * is fixed when this listener is built, and adapter.listener is read at each allowed tap.
 */
package com.mirabex.ui.adapter;

import android.view.View;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Opens the note only when ClickThrottle.isClickAllowed() returns true. No swipe layout is
 * involved.
 */
final class HeaderPictClickListener implements View.OnClickListener {
    final NoteRecyclerViewAdapter adapter;
    final NoteBlock note;

    HeaderPictClickListener(NoteRecyclerViewAdapter adapter, NoteBlock note) {
        this.adapter = adapter;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            this.adapter.listener.onItemOpen(this.note);
        }
    }
}
