package com.mirabex.data.event.result;

import com.mirabex.data.event.ListEvent;
import com.mirabex.data.notes.NoteBlock;

import java.util.List;

public final class ListResult extends ListEvent {

    /**
     * Keeps the caller's list itself, so later changes to it show here.
     */
    public ListResult(List<NoteBlock> items) { this.notes = items; }
}
