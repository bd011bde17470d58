/*
 * A NoteEvent subclass that differs from its siblings only by type, so receivers choose their
 * handling by class.
 */
package com.mirabex.data.event.wrapper;

import com.mirabex.data.event.NoteEvent;
import com.mirabex.data.notes.NoteBlock;

public final class NoteChildrenSortedEvent extends NoteEvent {

    /**
     * Stores the given NoteBlock as note, and null is accepted too.
     */
    public NoteChildrenSortedEvent(NoteBlock note) { this.note = note; }
}
