/*
 * Stores the caller's page of notes by reference; the event does no paging of its own.
 */
package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * One page of the notes marked with a tag.
 */
public final class TagNotesLoadedEvent {

    public List<NoteBlock> notes;

    public TagNotesLoadedEvent(List<NoteBlock> notes) { this.notes = notes; }
}
