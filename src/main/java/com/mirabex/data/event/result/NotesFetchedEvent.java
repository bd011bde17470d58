/*
 * A ListEvent subclass whose one constructor fills the inherited notes field, so this result
 * differs from the others only by type.
 */
package com.mirabex.data.event.result;

import com.mirabex.data.event.ListEvent;
import com.mirabex.data.notes.NoteBlock;

import java.util.List;

public final class NotesFetchedEvent extends ListEvent {

    /**
     * Keeps the caller's list itself, so later changes to it show here.
     */
    public NotesFetchedEvent(List<NoteBlock> items) { this.notes = items; }
}
