package com.mirabex.data.event.loaded;

import com.mirabex.data.notes.Topic3;

import java.util.List;

/**
 * All topics that are not deleted.
 */
public final class NotebooksLoadedEvent {

    public List<Topic3> notebooks;

    public NotebooksLoadedEvent(List<Topic3> notebooks) { this.notebooks = notebooks; }
}
