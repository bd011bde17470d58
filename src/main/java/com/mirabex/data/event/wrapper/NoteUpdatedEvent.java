/*
 * A NoteEvent that can also record an int kind chosen by the sender, beside the inherited note
 * reference.
 */
package com.mirabex.data.event.wrapper;

import com.mirabex.data.event.NoteEvent;
import com.mirabex.data.notes.NoteBlock;

public final class NoteUpdatedEvent extends NoteEvent {

    private int kind;

    /**
     * Without a kind argument, kind keeps its default of 0.
     */
    public NoteUpdatedEvent(NoteBlock note) { this.note = note; }
    public NoteUpdatedEvent(NoteBlock note, int kind) {
        this.note = note; this.kind = kind;
    }

}
