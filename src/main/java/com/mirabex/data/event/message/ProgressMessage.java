package com.mirabex.data.event.message;

import com.mirabex.data.event.NoteEvent;
import com.mirabex.data.notes.NoteBlock;

public final class ProgressMessage extends NoteEvent {

    /**
     * Stores the given NoteBlock as note, and null is accepted too.
     */
    public ProgressMessage(NoteBlock note) { this.note = note; }
}
