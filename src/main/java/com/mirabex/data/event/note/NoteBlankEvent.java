/*
 * A one-field carrier; the note passed in is stored as is, without a null check.
 */
package com.mirabex.data.event.note;

import com.mirabex.data.notes.NoteBlock;

/**
 * The server does not know a note (422 id blank), so it was deleted locally.
 */
public final class NoteBlankEvent {

    public NoteBlock note;

    public NoteBlankEvent(NoteBlock note) { this.note = note; }
}
