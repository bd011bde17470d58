/*
 * Base of the single-note events; note stays null until a subclass constructor sets it.
 */
package com.mirabex.data.event;

import com.mirabex.data.notes.NoteBlock;

/**
 * A note that was created, changed or synced.
 */
public class NoteEvent {
    public NoteBlock note;
}
