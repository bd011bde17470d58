/*
 * Keeps a reference to the caller's list rather than a copy, so later changes to that list show
 * through.
 */
package com.mirabex.data.event.delete;

import com.mirabex.data.notes.Mark;

import java.util.List;

/**
 * The marks of a note that are being deleted.
 */
public final class MarksDeletedEvent {

    public List<Mark> marks;

    public MarksDeletedEvent(List<Mark> marks) { this.marks = marks; }
}
