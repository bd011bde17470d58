/*
 * Stores the caller's page of notes by reference; the event itself neither copies nor pages it.
 */
package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * The top-level notes of one page.
 */
public final class TopLevelNotesLoadedEvent {

    public List<NoteBlock> notes;

    public TopLevelNotesLoadedEvent(List<NoteBlock> notes) { this.notes = notes; }
}
