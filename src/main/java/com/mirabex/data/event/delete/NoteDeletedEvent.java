/*
 * A one-field carrier; the note is stored as passed, with no check for null.
 */
package com.mirabex.data.event.delete;

import com.mirabex.data.notes.NoteBlock;

/**
 * A note was deleted, locally or on the server.
 */
public final class NoteDeletedEvent {

    public NoteBlock note;

    public NoteDeletedEvent(NoteBlock note) { this.note = note; }
}
