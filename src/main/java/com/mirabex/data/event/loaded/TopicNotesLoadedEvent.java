/*
 * Keeps the caller's list of notes by reference; the event does no paging or sorting itself.
 */
package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * One page of the notes of a topic.
 */
public final class TopicNotesLoadedEvent {

    public List<NoteBlock> notes;

    public TopicNotesLoadedEvent(List<NoteBlock> notes) { this.notes = notes; }
}
