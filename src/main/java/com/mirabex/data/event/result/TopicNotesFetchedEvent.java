/*
 * A ListEvent subclass whose one constructor fills the inherited notes field, so this result
 * differs from the others only by type.
 */
package com.mirabex.data.event.result;

import com.mirabex.data.event.ListEvent;
import com.mirabex.data.notes.NoteBlock;

import java.util.List;

public final class TopicNotesFetchedEvent extends ListEvent {

    /**
     * Stores the list as given; nothing in this class splits it into pages.
     */
    public TopicNotesFetchedEvent(List<NoteBlock> items) { this.notes = items; }

}
