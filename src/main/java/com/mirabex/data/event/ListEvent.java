/*
 * Base of the list results; notes stays null until a subclass constructor assigns it.
 */
package com.mirabex.data.event;

import com.mirabex.data.notes.NoteBlock;

import java.util.List;

/**
 * A list of notes loaded or synced.
 */
public class ListEvent {
    public List<NoteBlock> notes;
}
