/*
 * A NoteEvent subclass that differs from its siblings only by type, so receivers choose their
 * handling by class.
 */
package com.mirabex.data.event.wrapper;

import com.mirabex.data.event.NoteEvent;
import com.mirabex.data.notes.NoteBlock;

public final class NoteMovedEvent extends NoteEvent {

    /**
     * Stores the given NoteBlock as note, and null is accepted too.
     */
    public NoteMovedEvent(NoteBlock note) { this.note = note; }
}
