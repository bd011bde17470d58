/*
 * Keeps the caller's list by reference; any ordering of the notes comes from whoever builds the
 * event.
 */
package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * All top-level notes of a topic, for sorting.
 */
public final class TopicRootsLoadedEvent {

    public List<NoteBlock> notes;

    public TopicRootsLoadedEvent(List<NoteBlock> notes) { this.notes = notes; }
}
