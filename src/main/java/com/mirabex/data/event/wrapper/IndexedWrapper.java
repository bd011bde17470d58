package com.mirabex.data.event.wrapper;

import com.mirabex.data.event.NoteEvent;
import com.mirabex.data.notes.NoteBlock;

public final class IndexedWrapper extends NoteEvent {

    private int position;

    /**
     * Without a position argument, position keeps its default of 0.
     */
    public IndexedWrapper(NoteBlock note) { this.note = note; }
    public IndexedWrapper(NoteBlock note, int position) {
        this.note = note; this.position = position;
    }

}
